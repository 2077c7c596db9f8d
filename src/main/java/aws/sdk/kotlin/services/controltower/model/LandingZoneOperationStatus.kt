/*
 * Closed set of landing-zone operation states with a fallback. fromValue turns the three known
 * wire strings into singletons and any other string into SdkUnknown carrying that raw text, so
 * parsing never fails on a new status. value gives the wire form and toString gives a readable
 * name.
 */
package aws.sdk.kotlin.services.controltower.model

/**
 * The status of a landing zone operation.
 */
public sealed class LandingZoneOperationStatus {
    public abstract val value: kotlin.String

    public object Succeeded : LandingZoneOperationStatus() {
        override val value: kotlin.String = "SUCCEEDED"

        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Failed : LandingZoneOperationStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : LandingZoneOperationStatus() {
        override val value: kotlin.String = "IN_PROGRESS"

        override fun toString(): kotlin.String = "InProgress"
    }

    /**
     * A data class, so equality is by raw string. SdkUnknown("PENDING") prints as
     * "SdkUnknown(PENDING)", and its value returns "PENDING" unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LandingZoneOperationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<LandingZoneOperationStatus> = listOf(
            Succeeded,
            Failed,
            InProgress,
        )

        /**
         * Exact, case-sensitive match: "FAILED" gives Failed, and "Failed" falls to the else
         * branch as SdkUnknown("Failed").
         */
        public fun fromValue(value: kotlin.String): LandingZoneOperationStatus = when (value) {
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            else -> SdkUnknown(value)
        }

        /**
         * Lists Succeeded, Failed and InProgress in that order and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<LandingZoneOperationStatus> = values
    }
}
