/*
 * Request model with one optional enabled-control identifier. It is built by the companion invoke,
 * which applies a configuration block to a new Builder and calls build().
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to get an enabled control.
 */
public class GetEnabledControlRequest private constructor(builder: Builder) {
    public val enabledControlIdentifier: kotlin.String? = builder.enabledControlIdentifier

    public companion object {
        /**
         * Inline, so it can call the internal members only because they are marked PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetEnabledControlRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabledControlIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEnabledControlRequest = GetEnabledControlRequest(this)
    }
}
