/*
 * Maps landing zone status strings to singletons: ACTIVE, FAILED and PROCESSING each give a fixed
 * object. Any other string, including lowercase forms, becomes SdkUnknown carrying the raw text.
 * values() returns only the three known objects.
 */
package aws.sdk.kotlin.services.controltower.model

public sealed class LandingZoneStatus {
    public abstract val value: kotlin.String

    public object Active : LandingZoneStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Failed : LandingZoneStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Processing : LandingZoneStatus() {
        override val value: kotlin.String = "PROCESSING"

        override fun toString(): kotlin.String = "Processing"
    }

    /**
     * As a data class, two SdkUnknown instances with the same text are equal, and value returns
     * the unrecognized string unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LandingZoneStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<LandingZoneStatus> = listOf(
            Active,
            Failed,
            Processing,
        )

        public fun fromValue(value: kotlin.String): LandingZoneStatus = when (value) {
            "ACTIVE" -> Active
            "FAILED" -> Failed
            "PROCESSING" -> Processing
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LandingZoneStatus> = values
    }
}
