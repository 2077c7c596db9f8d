/*
 * Pair of a key and a document value that callers build through the companion invoke, with
 * value-based equality: equals, hashCode and toString all use both fields, and either field may be
 * null.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and value that set one parameter of a baseline.
 */
public class EnabledBaselineParameter private constructor(builder: Builder) {
    public val key: kotlin.String? = builder.key
    public val value: aws.smithy.kotlin.runtime.content.Document? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EnabledBaselineParameter = Builder().apply(block).build()
    }

    /**
     * Prints both fields, for example EnabledBaselineParameter(key=a,value=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("EnabledBaselineParameter(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    /**
     * Null fields hash as 0; with key "a" (hash 97) and a null value, the result is 31 * 97 + 0 =
     * 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match; the class is final, so no subclass ever reaches this
        // check.
        if (other == null || this::class != other::class) return false

        other as EnabledBaselineParameter

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: aws.smithy.kotlin.runtime.content.Document? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledBaselineParameter = EnabledBaselineParameter(this)
    }
}
