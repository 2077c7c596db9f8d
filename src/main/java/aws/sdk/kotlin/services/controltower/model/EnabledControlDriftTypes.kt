/*
 * Pairs an inheritance drift with a resource drift, either of which may be null, and compares them
 * by value. Because both nested types also define equals over their status, two instances match
 * when both statuses compare equal at each level.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The kinds of drift found on an enabled control.
 */
public class EnabledControlDriftTypes private constructor(builder: Builder) {
    public val inheritance: EnabledControlInheritanceDrift? = builder.inheritance
    public val resource: EnabledControlResourceDrift? = builder.resource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EnabledControlDriftTypes = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EnabledControlDriftTypes(")
        append("inheritance=$inheritance,")
        append("resource=$resource")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With inheritance null the starting value is 0, so the result is just the resource hash,
        // or 0 when both fields are null.
        var result = inheritance?.hashCode() ?: 0
        result = 31 * result + (resource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any object of another class before the cast below.
        if (other == null || this::class != other::class) return false

        other as EnabledControlDriftTypes

        if (inheritance != other.inheritance) return false
        if (resource != other.resource) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var inheritance: EnabledControlInheritanceDrift? = null
        public var resource: EnabledControlResourceDrift? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledControlDriftTypes = EnabledControlDriftTypes(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
