/*
 * Request model with one optional landing-zone operation identifier. It is assembled by the
 * companion invoke, which runs the caller's block on a fresh Builder and builds it.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to get a landing zone operation.
 */
public class GetLandingZoneOperationRequest private constructor(builder: Builder) {
    public val operationIdentifier: kotlin.String? = builder.operationIdentifier

    public companion object {
        /**
         * Needs the PublishedApi markers on the Builder constructor and build(), because an inline
         * public function cannot otherwise reach internal members.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetLandingZoneOperationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var operationIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLandingZoneOperationRequest = GetLandingZoneOperationRequest(this)
    }
}
