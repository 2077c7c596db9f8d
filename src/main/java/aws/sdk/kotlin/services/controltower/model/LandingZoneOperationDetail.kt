/*
 * Immutable record of one landing-zone operation: its identifier, type and status, each read from
 * the Builder at construction and null when unset. Only module code can build it.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of a landing zone operation.
 */
public class LandingZoneOperationDetail private constructor(builder: Builder) {
    public val operationIdentifier: kotlin.String? = builder.operationIdentifier
    public val operationType: LandingZoneOperationType? = builder.operationType
    /**
     * May be SdkUnknown when the server sent a status string that
     * LandingZoneOperationStatus.fromValue does not know.
     */
    public val status: LandingZoneOperationStatus? = builder.status

    @SdkDsl
    public class Builder {
        public var operationIdentifier: kotlin.String? = null
        public var operationType: LandingZoneOperationType? = null
        public var status: LandingZoneOperationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LandingZoneOperationDetail = LandingZoneOperationDetail(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
