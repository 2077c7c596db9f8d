/*
 * Immutable value holding one optional region name, created only through its Builder. invoke or
 * copy runs a DSL block on a Builder, and build passes it to the private constructor, which reads
 * the name once. Equality, hashing and text all come from name alone, so two Regions with the same
 * name, or both with null, are equal.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An AWS Region, identified by its name.
 */
public class Region private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Region = Builder().apply(block).build()
    }

    public val name: kotlin.String? = builder.name

    override fun toString(): kotlin.String = buildString {
        append("Region(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Region

        if (name != other.name) return false

        return true
    }

    /**
     * Starts a Builder from this instance, so the block changes only what it sets and this object
     * stays as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Region = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Region) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): Region = Region(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
