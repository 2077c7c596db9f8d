/*
 * Response model holding optional enabled-control details. Only module code can construct it,
 * using the internal Builder, because there is no public factory. A field left unset stays null.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response holding one enabled control.
 */
public class GetEnabledControlResponse private constructor(builder: Builder) {
    public val enabledControlDetails: EnabledControlDetails? = builder.enabledControlDetails

    @SdkDsl
    public class Builder {
        public var enabledControlDetails: EnabledControlDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetEnabledControlResponse = GetEnabledControlResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
