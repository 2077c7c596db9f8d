/*
 * Response model holding optional enabled-baseline details. It has no companion invoke, so only
 * module code can create it through the internal Builder. correctErrors leaves every field
 * unchanged.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response holding one enabled baseline.
 */
public class GetEnabledBaselineResponse private constructor(builder: Builder) {
    public val enabledBaselineDetails: EnabledBaselineDetails? = builder.enabledBaselineDetails

    @SdkDsl
    public class Builder {
        public var enabledBaselineDetails: EnabledBaselineDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEnabledBaselineResponse = GetEnabledBaselineResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
