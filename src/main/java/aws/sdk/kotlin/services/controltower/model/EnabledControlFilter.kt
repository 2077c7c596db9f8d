/*
 * Filter criteria for listing enabled controls, built by callers through the companion invoke.
 * Each of the six criteria is a nullable list, and null differs from an empty list; three of them
 * take DriftStatus values, split into overall, inheritance and resource drift, and one takes
 * EnablementStatus values.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Selects the enabled controls that a list request returns.
 */
public class EnabledControlFilter private constructor(builder: Builder) {
    public val controlIdentifiers: List<kotlin.String>? = builder.controlIdentifiers
    public val driftStatuses: List<DriftStatus>? = builder.driftStatuses
    public val inheritanceDriftStatuses: List<DriftStatus>? = builder.inheritanceDriftStatuses
    public val parentIdentifiers: List<kotlin.String>? = builder.parentIdentifiers
    public val resourceDriftStatuses: List<DriftStatus>? = builder.resourceDriftStatuses
    /**
     * Takes EnablementStatus values; EnablementStatus.values() lists the three known ones.
     */
    public val statuses: List<EnablementStatus>? = builder.statuses

    public companion object {
        /**
         * Runs the block on a fresh builder, so any criterion the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): EnabledControlFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var controlIdentifiers: List<kotlin.String>? = null
        public var driftStatuses: List<DriftStatus>? = null
        public var inheritanceDriftStatuses: List<DriftStatus>? = null
        public var parentIdentifiers: List<kotlin.String>? = null
        public var resourceDriftStatuses: List<DriftStatus>? = null
        public var statuses: List<EnablementStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledControlFilter = EnabledControlFilter(this)
    }
}
