/*
 * Parameter pair in the form that EnabledControlDetails holds it; unlike EnabledControlParameter,
 * it lets key be null too. It is built only inside this module and compared by identity, since no
 * equals is defined.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A parameter of an enabled control, as the service reports it.
 */
public class EnabledControlParameterSummary private constructor(builder: Builder) {
    public val key: kotlin.String? = builder.key
    public val value: aws.smithy.kotlin.runtime.content.Document? = builder.value

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: aws.smithy.kotlin.runtime.content.Document? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledControlParameterSummary = EnabledControlParameterSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
