/*
 * Response model carrying the optional identifier of the operation started by a reset of an
 * enabled control. It has no public factory, so only module code can build it.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response to a request to reset an enabled control.
 */
public class ResetEnabledControlResponse private constructor(builder: Builder) {
    public val operationIdentifier: kotlin.String? = builder.operationIdentifier

    @SdkDsl
    public class Builder {
        public var operationIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResetEnabledControlResponse = ResetEnabledControlResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
