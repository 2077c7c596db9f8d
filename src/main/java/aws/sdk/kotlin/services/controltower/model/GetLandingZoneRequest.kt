/*
 * Request model with one optional landing-zone identifier. It is built through the companion
 * invoke, which configures a new Builder with the caller's block and then builds it.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to get a landing zone.
 */
public class GetLandingZoneRequest private constructor(builder: Builder) {
    public val landingZoneIdentifier: kotlin.String? = builder.landingZoneIdentifier

    public companion object {
        /**
         * Inline public function that relies on PublishedApi to call the internal Builder
         * constructor and build().
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetLandingZoneRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var landingZoneIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLandingZoneRequest = GetLandingZoneRequest(this)
    }
}
