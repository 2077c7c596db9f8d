/*
 * Immutable request carrying one optional enabled-baseline identifier, built only through its
 * nested Builder by invoke or copy. The private constructor copies the builder's value once, and
 * equals, hashCode and toString all depend on that single field.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResetEnabledBaselineRequest private constructor(builder: Builder) {
    public companion object {
        /**
         * A block that never sets the identifier still builds and leaves it null, because nothing
         * here checks it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ResetEnabledBaselineRequest = Builder().apply(block).build()
    }

    /**
     * The identifier of the enabled baseline to be reset.
     */
    public val enabledBaselineIdentifier: kotlin.String? = builder.enabledBaselineIdentifier

    override fun toString(): kotlin.String = buildString {
        append("ResetEnabledBaselineRequest(")
        append("enabledBaselineIdentifier=$enabledBaselineIdentifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null identifier hashes to 0, which matches equals, where two null identifiers compare
        // equal.
        var result = enabledBaselineIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime classes must match, so an instance of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as ResetEnabledBaselineRequest

        if (enabledBaselineIdentifier != other.enabledBaselineIdentifier) return false

        return true
    }

    /**
     * Builder(this) keeps every field unless the block overwrites it; for example, copy {} gives
     * an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ResetEnabledBaselineRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the enabled baseline to be reset.
         */
        public var enabledBaselineIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResetEnabledBaselineRequest) : this() {
            this.enabledBaselineIdentifier = x.enabledBaselineIdentifier
        }

        @PublishedApi
        internal fun build(): ResetEnabledBaselineRequest = ResetEnabledBaselineRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
