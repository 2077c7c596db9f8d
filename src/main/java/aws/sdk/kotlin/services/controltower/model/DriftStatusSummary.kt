/*
 * Immutable pair of a drift status and its drift type details, which can only be built through the
 * nested Builder. The companion invoke and copy both run a DSL block on a Builder and then call
 * build. The private constructor reads the Builder's fields once at that point. equals, hashCode
 * and toString all cover both properties and treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

class DriftStatusSummary private constructor(builder: Builder) {
    /**
     * The drift status of the enabled control.
     */
    val driftStatus: DriftStatus? = builder.driftStatus

    /**
     * Drift status details for the enabled control.
     */
    val types: EnabledControlDriftTypes? = builder.types

    override fun toString(): String = buildString {
        append("DriftStatusSummary(")
        append("driftStatus=$driftStatus,")
        append("types=$types")
        append(")")
    }

    /**
     * Null fields contribute 0, so a summary with both fields null hashes to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = driftStatus?.hashCode() ?: 0
        result = 31 * result + (types?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DriftStatusSummary

        if (driftStatus != other.driftStatus) return false
        if (types != other.types) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so fields the block leaves alone keep their current
     * values. The original object is not modified.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DriftStatusSummary = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DriftStatusSummary = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var driftStatus: DriftStatus? = null

        var types: EnabledControlDriftTypes? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DriftStatusSummary) : this() {
            this.driftStatus = x.driftStatus
            this.types = x.types
        }

        @PublishedApi
        internal fun build(): DriftStatusSummary = DriftStatusSummary(this)

        /**
         * Replaces any earlier types value with one built from block through the companion
         * reference, which the inline function can reach because that reference is marked
         * PublishedApi.
         */
        inline fun types(block: EnabledControlDriftTypes.Builder.() -> Unit) {
            this.types = awsSdkKotlinServicesControltowerModelEnabledControlDriftTypesDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }

    }
}
