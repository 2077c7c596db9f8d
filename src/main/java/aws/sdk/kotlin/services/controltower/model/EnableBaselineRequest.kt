/*
 * Immutable request to enable a baseline on a target, carrying the identifier, version,
 * parameters, tags and target, all of them nullable. Instances come from the companion invoke or
 * from copy, which apply a DSL block to a Builder before build passes it to the private
 * constructor. Equality and hashing cover all five fields. The list and map compare by their own
 * equals, so parameter order matters but tag order does not.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

class EnableBaselineRequest private constructor(builder: Builder) {
    /**
     * The identifier of the baseline to enable.
     */
    val baselineIdentifier: String? = builder.baselineIdentifier

    /**
     * The baseline version.
     */
    val baselineVersion: String? = builder.baselineVersion

    /**
     * Baseline type specific parameters
     */
    val parameters: List<EnabledBaselineParameter>? = builder.parameters

    /**
     * The tags to be added to the enabled baseline resource.
     */
    val tags: Map<String, String>? = builder.tags

    /**
     * The target on which to enable the baseline. For example, an Organizational Unit (OU) or an account.
     */
    val targetIdentifier: String? = builder.targetIdentifier

    override fun toString(): String = buildString {
        append("EnableBaselineRequest(")
        append("baselineIdentifier=$baselineIdentifier,")
        append("baselineVersion=$baselineVersion,")
        append("parameters=$parameters,")
        append("tags=$tags,")
        append("targetIdentifier=$targetIdentifier")
        append(")")
    }

    /**
     * Example: if only baselineIdentifier is set and its hash is h, the result is h * 31^4, with
     * Int overflow wrapping. Each of the four later null fields multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = baselineIdentifier?.hashCode() ?: 0
        result = 31 * result + (baselineVersion?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (targetIdentifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnableBaselineRequest

        if (baselineIdentifier != other.baselineIdentifier) return false
        if (baselineVersion != other.baselineVersion) return false
        if (parameters != other.parameters) return false
        if (tags != other.tags) return false
        if (targetIdentifier != other.targetIdentifier) return false

        return true
    }

    /**
     * The copy shares the parameters list and tags map references with the original, because the
     * Builder constructor assigns them without copying.
     */
    inline fun copy(block: Builder.() -> Unit = {}): EnableBaselineRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var baselineIdentifier: String? = null

        var baselineVersion: String? = null

        var parameters: List<EnabledBaselineParameter>? = null

        var tags: Map<String, String>? = null

        var targetIdentifier: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EnableBaselineRequest) : this() {
            this.baselineIdentifier = x.baselineIdentifier
            this.baselineVersion = x.baselineVersion
            this.parameters = x.parameters
            this.tags = x.tags
            this.targetIdentifier = x.targetIdentifier
        }

        @PublishedApi
        internal fun build(): EnableBaselineRequest = EnableBaselineRequest(this)

        internal fun correctErrors(): Builder = apply {
        }

    }

    companion object {
        /**
         * A block that sets nothing yields a request with every field null. No field is checked
         * for presence here.
         */
        inline operator fun invoke(block: Builder.() -> Unit): EnableBaselineRequest = Builder().apply(block).build()
    }
}
