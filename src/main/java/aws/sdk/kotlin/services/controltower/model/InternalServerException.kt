/*
 * Exception type that passes the builder's message, which may be null, to ControlTowerException.
 * Deserializers fill the Builder, call correctErrors, which changes nothing, and then build it.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service failed with an unexpected error.
 */
public class InternalServerException private constructor(builder: Builder) : ControlTowerException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
