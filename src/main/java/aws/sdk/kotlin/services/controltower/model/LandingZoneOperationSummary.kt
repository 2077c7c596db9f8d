/*
 * Holds an immutable record of one landing zone operation: its identifier, type and status, each
 * possibly null. The record can only be made through the nested Builder. Callers pass a lambda to
 * invoke or copy, the lambda sets Builder fields, and build hands the Builder to the private
 * constructor, which reads each field once. equals, hashCode and toString all use the same three
 * properties, so summaries with matching fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary information of a landing zone operation.
 */
public class LandingZoneOperationSummary private constructor(builder: Builder) {
    /**
     * The unique identifier of the landing zone operation.
     */
    public val operationIdentifier: kotlin.String? = builder.operationIdentifier
    /**
     * One of `CREATE`, `DELETE`, `RESET`, or `UPDATE` value.
     */
    public val operationType: aws.sdk.kotlin.services.controltower.model.LandingZoneOperationType? = builder.operationType
    /**
     * The status of the landing zone operation.
     */
    public val status: aws.sdk.kotlin.services.controltower.model.LandingZoneOperationStatus? = builder.status

    public companion object {
        /**
         * Starts from an empty Builder, so any property the block leaves unset stays null in the
         * result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.controltower.model.LandingZoneOperationSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LandingZoneOperationSummary(")
        append("operationIdentifier=$operationIdentifier,")
        append("operationType=$operationType,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, and each step multiplies the running total by 31 before adding the
        // next hash, so field order matters: field hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
        var result = operationIdentifier?.hashCode() ?: 0
        result = 31 * result + (operationType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an instance of any other class is never
        // equal, even if its fields match.
        if (other == null || this::class != other::class) return false

        other as LandingZoneOperationSummary

        if (operationIdentifier != other.operationIdentifier) return false
        if (operationType != other.operationType) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The Builder is seeded with this instance's values, so only the fields set in the block
     * change; the default empty block yields an equal but separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.controltower.model.LandingZoneOperationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the landing zone operation.
         */
        public var operationIdentifier: kotlin.String? = null
        /**
         * One of `CREATE`, `DELETE`, `RESET`, or `UPDATE` value.
         */
        public var operationType: aws.sdk.kotlin.services.controltower.model.LandingZoneOperationType? = null
        /**
         * The status of the landing zone operation.
         */
        public var status: aws.sdk.kotlin.services.controltower.model.LandingZoneOperationStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.controltower.model.LandingZoneOperationSummary) : this() {
            operationIdentifier = x.operationIdentifier
            operationType = x.operationType
            status = x.status
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.controltower.model.LandingZoneOperationSummary = LandingZoneOperationSummary(this)

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
