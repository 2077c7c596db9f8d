/*
 * Exception type that hands its nullable message to ControlTowerException. Its internal Builder
 * lets only module code, such as deserializers, create instances.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was throttled.
 */
public class ThrottlingException private constructor(builder: Builder) : ControlTowerException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
