/*
 * Query filter that callers build through the companion invoke, which runs the block on a fresh
 * builder and then builds. Each criterion is a nullable list; null and an empty list are distinct
 * values, and the class keeps the list reference it was given rather than a copy.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Selects the control operations that a list request returns.
 */
public class ControlOperationFilter private constructor(builder: Builder) {
    public val controlIdentifiers: List<kotlin.String>? = builder.controlIdentifiers
    public val controlOperationTypes: List<ControlOperationType>? = builder.controlOperationTypes
    public val enabledControlIdentifiers: List<kotlin.String>? = builder.enabledControlIdentifiers
    public val statuses: List<ControlOperationStatus>? = builder.statuses
    public val targetIdentifiers: List<kotlin.String>? = builder.targetIdentifiers

    public companion object {
        /**
         * Public and inline, yet it may call the internal builder members because they are marked
         * PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ControlOperationFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var controlIdentifiers: List<kotlin.String>? = null
        public var controlOperationTypes: List<ControlOperationType>? = null
        public var enabledControlIdentifiers: List<kotlin.String>? = null
        public var statuses: List<ControlOperationStatus>? = null
        public var targetIdentifiers: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ControlOperationFilter = ControlOperationFilter(this)
    }
}
