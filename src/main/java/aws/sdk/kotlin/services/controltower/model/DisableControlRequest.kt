/*
 * Request that names the control to disable by up to three nullable identifiers and is built
 * through the companion invoke. No check here requires any of them or checks that they agree, so a
 * request with all three null still builds.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to disable a control on a target.
 */
public class DisableControlRequest private constructor(builder: Builder) {
    public val controlIdentifier: kotlin.String? = builder.controlIdentifier
    public val enabledControlIdentifier: kotlin.String? = builder.enabledControlIdentifier
    public val targetIdentifier: kotlin.String? = builder.targetIdentifier

    public companion object {
        /**
         * Each call makes a new builder, so settings never carry over from one request to the
         * next.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DisableControlRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var controlIdentifier: kotlin.String? = null
        public var enabledControlIdentifier: kotlin.String? = null
        public var targetIdentifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisableControlRequest = DisableControlRequest(this)
    }
}
