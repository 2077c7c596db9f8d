/*
 * Carries a nullable DriftStatus for inheritance drift, set once from the builder; with no equals
 * override, instances compare by identity.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The inheritance drift of an enabled baseline.
 */
public class EnabledBaselineInheritanceDrift private constructor(builder: Builder) {
    public val status: DriftStatus? = builder.status

    @SdkDsl
    public class Builder {
        public var status: DriftStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledBaselineInheritanceDrift = EnabledBaselineInheritanceDrift(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
