/*
 * Response model wrapping one optional control operation. It has no companion invoke, so only code
 * inside the module can create it, through the internal Builder and build().
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response holding one control operation.
 */
public class GetControlOperationResponse private constructor(builder: Builder) {
    public val controlOperation: ControlOperation? = builder.controlOperation

    @SdkDsl
    public class Builder {
        public var controlOperation: ControlOperation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetControlOperationResponse = GetControlOperationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
