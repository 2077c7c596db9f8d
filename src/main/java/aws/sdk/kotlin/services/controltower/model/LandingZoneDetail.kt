/*
 * Immutable snapshot of a landing zone's details, read field by field from its Builder at
 * construction. Every field is nullable and stays null when the builder never set it. Only module
 * code can create one, since the Builder constructor and build() are internal and there is no
 * companion factory.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of a landing zone.
 */
public class LandingZoneDetail private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val driftStatus: LandingZoneDriftStatusSummary? = builder.driftStatus
    public val latestAvailableVersion: kotlin.String? = builder.latestAvailableVersion
    /**
     * Untyped document value rather than a fixed structure, so its contents are not checked in
     * this class.
     */
    public val manifest: aws.smithy.kotlin.runtime.content.Document? = builder.manifest
    /**
     * Holds the same list object the builder held; the assignment makes no copy, so changes to
     * that list are visible here.
     */
    public val remediationTypes: List<RemediationType>? = builder.remediationTypes
    public val status: LandingZoneStatus? = builder.status
    public val version: kotlin.String? = builder.version

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var driftStatus: LandingZoneDriftStatusSummary? = null
        public var latestAvailableVersion: kotlin.String? = null
        public var manifest: aws.smithy.kotlin.runtime.content.Document? = null
        public var remediationTypes: List<RemediationType>? = null
        public var status: LandingZoneStatus? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LandingZoneDetail = LandingZoneDetail(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
