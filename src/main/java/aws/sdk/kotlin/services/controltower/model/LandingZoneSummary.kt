/*
 * Holds a landing zone ARN as an immutable value built through the nested Builder. invoke starts
 * from an empty Builder and copy starts from an existing instance. Both apply the caller's lambda,
 * then build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Returns the ARN of the landing zone.
 */
public class LandingZoneSummary private constructor(builder: Builder) {
    /**
     * The unique landing zone ARN.
     */
    public val arn: kotlin.String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.controltower.model.LandingZoneSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LandingZoneSummary(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is the ARN's own hash, or 0 when the ARN is null, so two
        // summaries with null ARNs are equal and share that hash.
        var result = arn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LandingZoneSummary

        if (arn != other.arn) return false

        return true
    }

    /**
     * Under the default empty block, the result equals this instance but is a new object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.controltower.model.LandingZoneSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique landing zone ARN.
         */
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.controltower.model.LandingZoneSummary) : this() {
            arn = x.arn
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.controltower.model.LandingZoneSummary = LandingZoneSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
