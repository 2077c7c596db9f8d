/*
 * Maps the wire strings of an operation status to singleton objects, with SdkUnknown holding any
 * other string so that an unlisted value still maps to a status.
 */
package aws.sdk.kotlin.services.controltower.model

/**
 * The status of a control operation.
 */
public sealed class ControlOperationStatus {
    public abstract val value: kotlin.String

    public object Succeeded : ControlOperationStatus() {
        override val value: kotlin.String = "SUCCEEDED"

        /**
         * Gives the Kotlin name, not the wire string; use value when sending a status or comparing
         * it with text from the service.
         */
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Failed : ControlOperationStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : ControlOperationStatus() {
        override val value: kotlin.String = "IN_PROGRESS"

        override fun toString(): kotlin.String = "InProgress"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ControlOperationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ControlOperationStatus> = listOf(
            Succeeded,
            Failed,
            InProgress,
        )

        /**
         * Exact, case-sensitive match: "FAILED" gives Failed, while "failed" gives
         * SdkUnknown("failed").
         */
        public fun fromValue(value: kotlin.String): ControlOperationStatus = when (value) {
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known objects; SdkUnknown values never appear here.
         */
        public fun values(): kotlin.collections.List<ControlOperationStatus> = values
    }
}
