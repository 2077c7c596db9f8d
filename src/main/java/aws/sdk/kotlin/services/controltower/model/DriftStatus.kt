/*
 * Maps the wire strings for an enabled control's drift status to four singleton cases. Any other
 * string is kept in SdkUnknown, so it is preserved rather than rejected.
 */
package aws.sdk.kotlin.services.controltower.model

sealed class DriftStatus {
    abstract val value: String

    object Drifted : DriftStatus() {
        override val value: String = "DRIFTED"

        override fun toString(): String = "Drifted"
    }

    object InSync : DriftStatus() {
        override val value: String = "IN_SYNC"

        override fun toString(): String = "InSync"
    }

    object NotChecking : DriftStatus() {
        override val value: String = "NOT_CHECKING"

        override fun toString(): String = "NotChecking"
    }

    object Unknown : DriftStatus() {
        override val value: String = "UNKNOWN"

        override fun toString(): String = "Unknown"
    }

    data class SdkUnknown(override val value: String) : DriftStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. For example, "drifted" becomes
         * SdkUnknown("drifted"), not Drifted, and SdkUnknown("DRIFTED") is never returned.
         */
        fun fromValue(value: String): DriftStatus = when (value) {
            "DRIFTED" -> Drifted
            "IN_SYNC" -> InSync
            "NOT_CHECKING" -> NotChecking
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four named cases; SdkUnknown instances are never included.
         */
        fun values(): List<DriftStatus> = listOf(
            Drifted,
            InSync,
            NotChecking,
            Unknown
        )
    }
}
