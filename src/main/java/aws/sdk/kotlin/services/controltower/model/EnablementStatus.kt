/*
 * Maps enablement status between wire strings and three singleton objects, with SdkUnknown keeping
 * any string it does not recognize. Succeeded and Failed reuse the wire strings of
 * ControlOperationStatus, yet they are different types and never equal those objects.
 */
package aws.sdk.kotlin.services.controltower.model

/**
 * The enablement status of an enabled control or baseline.
 */
public sealed class EnablementStatus {
    public abstract val value: kotlin.String

    public object Succeeded : EnablementStatus() {
        override val value: kotlin.String = "SUCCEEDED"

        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Failed : EnablementStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * The one state not found in ControlOperationStatus, which has InProgress in its place.
     */
    public object UnderChange : EnablementStatus() {
        override val value: kotlin.String = "UNDER_CHANGE"

        override fun toString(): kotlin.String = "UnderChange"
    }

    public data class SdkUnknown(override val value: kotlin.String) : EnablementStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<EnablementStatus> = listOf(
            Succeeded,
            Failed,
            UnderChange,
        )

        /**
         * "UNDER_CHANGE" gives UnderChange; any other text, such as a lower-case form, gives
         * SdkUnknown holding it unchanged.
         */
        public fun fromValue(value: kotlin.String): EnablementStatus = when (value) {
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            "UNDER_CHANGE" -> UnderChange
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<EnablementStatus> = values
    }
}
