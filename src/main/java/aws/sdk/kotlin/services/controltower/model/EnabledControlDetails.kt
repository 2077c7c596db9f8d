/*
 * Details of an enabled control, built from a builder whose eight nullable vars are copied into
 * vals at construction. Unlike the baseline types, it holds list fields for parameters and target
 * regions, kept as the same list references the builder held. Equality is by identity, since no
 * equals is defined.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of an enabled control.
 */
public class EnabledControlDetails private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val controlIdentifier: kotlin.String? = builder.controlIdentifier
    public val driftStatusSummary: DriftStatusSummary? = builder.driftStatusSummary
    /**
     * Parameters arrive as summaries, whose key may be null, not as EnabledControlParameter, whose
     * key is required.
     */
    public val parameters: List<EnabledControlParameterSummary>? = builder.parameters
    public val parentIdentifier: kotlin.String? = builder.parentIdentifier
    public val statusSummary: EnablementStatusSummary? = builder.statusSummary
    public val targetIdentifier: kotlin.String? = builder.targetIdentifier
    /**
     * Null and an empty list are distinct values here.
     */
    public val targetRegions: List<Region>? = builder.targetRegions

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var controlIdentifier: kotlin.String? = null
        public var driftStatusSummary: DriftStatusSummary? = null
        public var parameters: List<EnabledControlParameterSummary>? = null
        public var parentIdentifier: kotlin.String? = null
        public var statusSummary: EnablementStatusSummary? = null
        public var targetIdentifier: kotlin.String? = null
        public var targetRegions: List<Region>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledControlDetails = EnabledControlDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
