/*
 * Exception built from one optional message: set it on the builder, then build hands it to the
 * ControlTowerException base class.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request conflicts with the current state of the resource.
 */
public class ConflictException private constructor(builder: Builder) : ControlTowerException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Internal but marked PublishedApi, so public inline code in this module may call it,
         * while code outside the module cannot.
         */
        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
