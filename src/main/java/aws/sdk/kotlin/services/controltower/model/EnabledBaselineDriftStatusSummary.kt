/*
 * Wraps only the drift types of an enabled baseline; types may be null and is copied from the
 * builder once, when build creates the object.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The drift status summary of an enabled baseline.
 */
public class EnabledBaselineDriftStatusSummary private constructor(builder: Builder) {
    public val types: EnabledBaselineDriftTypes? = builder.types

    @SdkDsl
    public class Builder {
        public var types: EnabledBaselineDriftTypes? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledBaselineDriftStatusSummary = EnabledBaselineDriftStatusSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
