/*
 * Immutable response carrying one required operation identifier, built only through its nested
 * Builder. Unlike the request models, the constructor runs requireNotNull on the builder's value.
 * It throws IllegalArgumentException when that value is still null, so build fails unless the
 * field was set or correctErrors ran first.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResetEnabledBaselineResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResetEnabledBaselineResponse = Builder().apply(block).build()
    }

    /**
     * The identifier of the operation.
     */
    public val operationIdentifier: kotlin.String = requireNotNull(builder.operationIdentifier) { "A non-null value must be provided for operationIdentifier" }

    override fun toString(): kotlin.String = buildString {
        append("ResetEnabledBaselineResponse(")
        append("operationIdentifier=$operationIdentifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // No null branch is needed because the constructor guarantees a non-null identifier.
        var result = operationIdentifier.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResetEnabledBaselineResponse

        if (operationIdentifier != other.operationIdentifier) return false

        return true
    }

    /**
     * copy never fails the non-null check on its own, since Builder(this) seeds the identifier
     * with this instance's non-null value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ResetEnabledBaselineResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the operation.
         */
        public var operationIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResetEnabledBaselineResponse) : this() {
            this.operationIdentifier = x.operationIdentifier
        }

        @PublishedApi
        internal fun build(): ResetEnabledBaselineResponse = ResetEnabledBaselineResponse(this)

        internal fun correctErrors(): Builder = apply {
            // Replaces a missing identifier with an empty string, so a following build passes the
            // non-null check instead of throwing.
            if (operationIdentifier == null) {
                operationIdentifier = ""
            }
        }
    }
}
