/*
 * Nullable inheritance drift status with value-based equality, built only inside this module.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inheritance drift of an enabled control.
 */
public class EnabledControlInheritanceDrift private constructor(builder: Builder) {
    public val status: DriftStatus? = builder.status

    override fun toString(): kotlin.String = buildString {
        append("EnabledControlInheritanceDrift(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is just the status hash, or 0 when status is null.
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null argument, or one of another class, returns false before the cast.
        if (other == null || this::class != other::class) return false

        other as EnabledControlInheritanceDrift

        // Compared with ==, so a null status equals only another null status.
        if (status != other.status) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var status: DriftStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledControlInheritanceDrift = EnabledControlInheritanceDrift(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
