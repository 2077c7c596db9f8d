/*
 * Response model carrying the optional identifier of the operation started by updating an enabled
 * control. It has no public factory, so only module code can build it.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response to a request to update an enabled control.
 */
public class UpdateEnabledControlResponse private constructor(builder: Builder) {
    public val operationIdentifier: kotlin.String? = builder.operationIdentifier

    @SdkDsl
    public class Builder {
        public var operationIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateEnabledControlResponse = UpdateEnabledControlResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
