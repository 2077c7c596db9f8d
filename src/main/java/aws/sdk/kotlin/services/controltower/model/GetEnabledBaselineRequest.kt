/*
 * Request model with one optional enabled-baseline identifier. It is created by the companion
 * invoke, which applies the caller's block to a new Builder and builds the result.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to get an enabled baseline.
 */
public class GetEnabledBaselineRequest private constructor(builder: Builder) {
    public val enabledBaselineIdentifier: kotlin.String? = builder.enabledBaselineIdentifier

    public companion object {
        /**
         * Inline function calling the internal Builder constructor and build(), which is allowed
         * only because both are PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetEnabledBaselineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabledBaselineIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEnabledBaselineRequest = GetEnabledBaselineRequest(this)
    }
}
