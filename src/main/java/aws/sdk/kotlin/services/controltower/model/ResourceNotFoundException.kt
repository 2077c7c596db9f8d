/*
 * Exception type whose message, which may be null, goes straight to ControlTowerException. Its
 * Builder is internal, so only module code such as the error deserializers can create one.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource that the request names does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : ControlTowerException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
