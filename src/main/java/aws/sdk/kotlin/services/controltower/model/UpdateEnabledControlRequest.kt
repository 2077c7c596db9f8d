/*
 * Request model pairing an optional enabled-control identifier with an optional list of
 * parameters. Callers build it through the companion invoke, which runs their block on a fresh
 * Builder. Both values are read from the builder at construction.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to update the parameters of an enabled control.
 */
public class UpdateEnabledControlRequest private constructor(builder: Builder) {
    public val enabledControlIdentifier: kotlin.String? = builder.enabledControlIdentifier
    public val parameters: List<EnabledControlParameter>? = builder.parameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateEnabledControlRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabledControlIdentifier: kotlin.String? = null
        /**
         * The built request keeps this same list object, with no copy, so later changes to the
         * list show through.
         */
        public var parameters: List<EnabledControlParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateEnabledControlRequest = UpdateEnabledControlRequest(this)
    }
}
