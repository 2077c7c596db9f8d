/*
 * Response with a nullable ARN and a nullable operation identifier; instances come only from code
 * in this module, because the builder constructor and build are internal and no companion invoke
 * exists.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response to a request to enable a baseline.
 */
public class EnableBaselineResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val operationIdentifier: kotlin.String? = builder.operationIdentifier

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var operationIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnableBaselineResponse = EnableBaselineResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
