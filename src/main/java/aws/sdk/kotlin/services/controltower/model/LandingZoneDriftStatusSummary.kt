/*
 * Immutable wrapper around an optional landing-zone drift status, built through an internal
 * Builder. The status may hold SdkUnknown when the wire value was not recognized.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The drift status summary of a landing zone.
 */
public class LandingZoneDriftStatusSummary private constructor(builder: Builder) {
    public val status: LandingZoneDriftStatus? = builder.status

    @SdkDsl
    public class Builder {
        public var status: LandingZoneDriftStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LandingZoneDriftStatusSummary = LandingZoneDriftStatusSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
