/*
 * Response model wrapping an optional landing-zone detail. Only module code can create it through
 * the internal Builder, and the field stays null if it was never set.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response holding one landing zone.
 */
public class GetLandingZoneResponse private constructor(builder: Builder) {
    public val landingZone: LandingZoneDetail? = builder.landingZone

    @SdkDsl
    public class Builder {
        public var landingZone: LandingZoneDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLandingZoneResponse = GetLandingZoneResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
