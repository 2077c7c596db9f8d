/*
 * Response model wrapping optional landing-zone operation details. It has no public factory, so
 * only module code can build it. correctErrors returns the builder unchanged before build().
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response holding one landing zone operation.
 */
public class GetLandingZoneOperationResponse private constructor(builder: Builder) {
    public val operationDetails: LandingZoneOperationDetail? = builder.operationDetails

    @SdkDsl
    public class Builder {
        public var operationDetails: LandingZoneOperationDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLandingZoneOperationResponse = GetLandingZoneOperationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
