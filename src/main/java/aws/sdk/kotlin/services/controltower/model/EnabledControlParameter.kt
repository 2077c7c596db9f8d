/*
 * Request-side pair of a key and a document value, built through the companion invoke; the key
 * must be set, and the value may stay null.
 */
package aws.sdk.kotlin.services.controltower.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and value that set one parameter of an enabled control.
 */
public class EnabledControlParameter private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when build runs with key
     * unset, so no instance with a null key can exist.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: aws.smithy.kotlin.runtime.content.Document? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EnabledControlParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: aws.smithy.kotlin.runtime.content.Document? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnabledControlParameter = EnabledControlParameter(this)
    }
}
