/*
 * Response carrying one nullable operation identifier, copied from the builder at construction; it
 * has no equals override, so two responses are equal only when they are the same object.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response to a request to disable a control.
 */
public class DisableControlResponse private constructor(builder: Builder) {
    public val operationIdentifier: kotlin.String? = builder.operationIdentifier

    @SdkDsl
    public class Builder {
        public var operationIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableControlResponse = DisableControlResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
