/*
 * Request model with one optional baseline identifier. Callers create it only through the
 * companion invoke, which runs their block on a fresh Builder and then builds it.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to get a baseline.
 */
public class GetBaselineRequest private constructor(builder: Builder) {
    public val baselineIdentifier: kotlin.String? = builder.baselineIdentifier

    public companion object {
        /**
         * This public inline function calls the internal constructor and build(), which is why
         * both carry PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): GetBaselineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var baselineIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetBaselineRequest = GetBaselineRequest(this)
    }
}
