/*
 * Holds the one kind of drift modeled for an enabled baseline, inheritance, which may be null;
 * only code in this module can create an instance.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The kinds of drift found on an enabled baseline.
 */
public class EnabledBaselineDriftTypes private constructor(builder: Builder) {
    public val inheritance: EnabledBaselineInheritanceDrift? = builder.inheritance

    @SdkDsl
    public class Builder {
        public var inheritance: EnabledBaselineInheritanceDrift? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledBaselineDriftTypes = EnabledBaselineDriftTypes(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
