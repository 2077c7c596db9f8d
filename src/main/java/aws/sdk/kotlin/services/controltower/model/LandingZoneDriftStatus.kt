/*
 * Closed set of drift states with a fallback. fromValue maps the exact wire strings to the Drifted
 * and InSync singletons and wraps any other string in SdkUnknown, so an unrecognized server value
 * still parses. value always returns the wire string, while toString gives the Kotlin-style name.
 */
package aws.sdk.kotlin.services.controltower.model

/**
 * The drift status of a landing zone.
 */
public sealed class LandingZoneDriftStatus {
    public abstract val value: kotlin.String

    public object Drifted : LandingZoneDriftStatus() {
        override val value: kotlin.String = "DRIFTED"

        override fun toString(): kotlin.String = "Drifted"
    }

    public object InSync : LandingZoneDriftStatus() {
        override val value: kotlin.String = "IN_SYNC"

        override fun toString(): kotlin.String = "InSync"
    }

    /**
     * A data class, so two SdkUnknown instances that hold the same raw string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LandingZoneDriftStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<LandingZoneDriftStatus> = listOf(
            Drifted,
            InSync,
        )

        /**
         * Matching is exact and case-sensitive: "IN_SYNC" gives InSync, while "in_sync" gives
         * SdkUnknown("in_sync").
         */
        public fun fromValue(value: kotlin.String): LandingZoneDriftStatus = when (value) {
            "DRIFTED" -> Drifted
            "IN_SYNC" -> InSync
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two known singletons; SdkUnknown values never appear here.
         */
        public fun values(): kotlin.collections.List<LandingZoneDriftStatus> = values
    }
}
