/*
 * Immutable details of an enabled baseline, built from a builder whose seven nullable vars are
 * copied into matching vals at construction. Two of the fields are nested objects, a drift status
 * summary and an enablement status summary, and the drift status sits inside the first of them.
 * Equality is by identity, since no equals is defined.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of an enabled baseline.
 */
public class EnabledBaselineDetails private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val baselineIdentifier: kotlin.String? = builder.baselineIdentifier
    public val baselineVersion: kotlin.String? = builder.baselineVersion
    /**
     * The drift status sits three levels down, at driftStatusSummary?.types?.inheritance?.status,
     * and any of those levels may be null.
     */
    public val driftStatusSummary: EnabledBaselineDriftStatusSummary? = builder.driftStatusSummary
    public val parentIdentifier: kotlin.String? = builder.parentIdentifier
    public val statusSummary: EnablementStatusSummary? = builder.statusSummary
    public val targetIdentifier: kotlin.String? = builder.targetIdentifier

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var baselineIdentifier: kotlin.String? = null
        public var baselineVersion: kotlin.String? = null
        public var driftStatusSummary: EnabledBaselineDriftStatusSummary? = null
        public var parentIdentifier: kotlin.String? = null
        public var statusSummary: EnablementStatusSummary? = null
        public var targetIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledBaselineDetails = EnabledBaselineDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
