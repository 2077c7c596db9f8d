/*
 * Immutable record of one control operation, made only through its builder: each nullable field is
 * copied from the builder's matching var when build runs, and no field is checked, so any of them
 * may be null. No equals or hashCode override exists, so two instances holding the same values
 * compare unequal.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of a control operation.
 */
public class ControlOperation private constructor(builder: Builder) {
    public val controlIdentifier: kotlin.String? = builder.controlIdentifier
    public val enabledControlIdentifier: kotlin.String? = builder.enabledControlIdentifier
    /**
     * Nothing here checks that endTime comes after startTime.
     */
    public val endTime: java.time.Instant? = builder.endTime
    public val operationIdentifier: kotlin.String? = builder.operationIdentifier
    public val operationType: ControlOperationType? = builder.operationType
    public val startTime: java.time.Instant? = builder.startTime
    public val status: ControlOperationStatus? = builder.status
    public val statusMessage: kotlin.String? = builder.statusMessage
    public val targetIdentifier: kotlin.String? = builder.targetIdentifier

    @SdkDsl
    public class Builder {
        public var controlIdentifier: kotlin.String? = null
        public var enabledControlIdentifier: kotlin.String? = null
        public var endTime: java.time.Instant? = null
        public var operationIdentifier: kotlin.String? = null
        public var operationType: ControlOperationType? = null
        public var startTime: java.time.Instant? = null
        public var status: ControlOperationStatus? = null
        public var statusMessage: kotlin.String? = null
        public var targetIdentifier: kotlin.String? = null

        /**
         * An internal constructor and no companion invoke mean that only code in this module
         * creates these objects.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ControlOperation = ControlOperation(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
