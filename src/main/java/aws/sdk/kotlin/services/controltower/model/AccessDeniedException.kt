/*
 * Error model that carries only a message: its builder collects the text, and build passes it to
 * the ControlTowerException constructor.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The caller lacks the access that the request needs.
 */
public class AccessDeniedException private constructor(builder: Builder) : ControlTowerException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads message once, at construction, so later changes to the builder never reach the
         * built exception.
         */
        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
