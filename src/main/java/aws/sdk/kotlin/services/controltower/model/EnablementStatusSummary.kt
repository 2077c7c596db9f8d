/*
 * Immutable holder for an enablement status and the identifier of the last operation on it, filled
 * through its Builder. Both values are read from the builder once, at construction, and stay null
 * if the builder never set them.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The enablement status of an enabled control or baseline.
 */
public class EnablementStatusSummary private constructor(builder: Builder) {
    public val lastOperationIdentifier: kotlin.String? = builder.lastOperationIdentifier
    public val status: EnablementStatus? = builder.status

    @SdkDsl
    public class Builder {
        public var lastOperationIdentifier: kotlin.String? = null
        public var status: EnablementStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnablementStatusSummary = EnablementStatusSummary(this)

        /**
         * Changes no field and returns this same builder, so deserializers can call it just before
         * build().
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
