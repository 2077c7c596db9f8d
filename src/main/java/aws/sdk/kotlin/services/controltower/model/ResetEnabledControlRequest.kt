/*
 * Immutable request carrying one optional enabled-control identifier, assembled only through its
 * nested Builder by invoke or copy. The private constructor reads the builder's value once, and
 * the value methods compare, hash and print just that field.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResetEnabledControlRequest private constructor(builder: Builder) {
    public companion object {
        /**
         * Leaving the identifier unset in the block gives a request whose identifier is null,
         * because build does not reject it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ResetEnabledControlRequest = Builder().apply(block).build()
    }

    /**
     * The identifier of the enabled control to be reset.
     */
    public val enabledControlIdentifier: kotlin.String? = builder.enabledControlIdentifier

    override fun toString(): kotlin.String = buildString {
        append("ResetEnabledControlRequest(")
        append("enabledControlIdentifier=$enabledControlIdentifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = enabledControlIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The same runtime class is required, so a ResetEnabledBaselineRequest holding the same
        // string is still not equal.
        if (other == null || this::class != other::class) return false

        other as ResetEnabledControlRequest

        if (enabledControlIdentifier != other.enabledControlIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResetEnabledControlRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the enabled control to be reset.
         */
        public var enabledControlIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResetEnabledControlRequest) : this() {
            this.enabledControlIdentifier = x.enabledControlIdentifier
        }

        @PublishedApi
        internal fun build(): ResetEnabledControlRequest = ResetEnabledControlRequest(this)

        // Does nothing here, because the identifier is allowed to stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
