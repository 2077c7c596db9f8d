/*
 * Sealed set of control operation kinds: four singleton objects for the known wire strings and
 * SdkUnknown for any other. fromValue turns a received string into one of them, value gives the
 * string back, and values lists the known four.
 */
package aws.sdk.kotlin.services.controltower.model

/**
 * The kind of a control operation.
 */
public sealed class ControlOperationType {
    public abstract val value: kotlin.String

    public object EnableControl : ControlOperationType() {
        override val value: kotlin.String = "ENABLE_CONTROL"

        /**
         * Prints the object's Kotlin name, not the wire string held in value.
         */
        override fun toString(): kotlin.String = "EnableControl"
    }

    public object DisableControl : ControlOperationType() {
        override val value: kotlin.String = "DISABLE_CONTROL"

        override fun toString(): kotlin.String = "DisableControl"
    }

    public object UpdateEnabledControl : ControlOperationType() {
        override val value: kotlin.String = "UPDATE_ENABLED_CONTROL"

        override fun toString(): kotlin.String = "UpdateEnabledControl"
    }

    public object ResetEnabledControl : ControlOperationType() {
        override val value: kotlin.String = "RESET_ENABLED_CONTROL"

        override fun toString(): kotlin.String = "ResetEnabledControl"
    }

    /**
     * Data class, so SdkUnknown("X") equals another SdkUnknown("X"); the known kinds are
     * singletons and compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ControlOperationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<ControlOperationType> = listOf(
            EnableControl,
            DisableControl,
            UpdateEnabledControl,
            ResetEnabledControl,
        )

        /**
         * The round trip holds: fromValue(ResetEnabledControl.value) returns ResetEnabledControl,
         * and fromValue of an unlisted string returns SdkUnknown carrying that string.
         */
        public fun fromValue(value: kotlin.String): ControlOperationType = when (value) {
            "ENABLE_CONTROL" -> EnableControl
            "DISABLE_CONTROL" -> DisableControl
            "UPDATE_ENABLED_CONTROL" -> UpdateEnabledControl
            "RESET_ENABLED_CONTROL" -> ResetEnabledControl
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ControlOperationType> = values
    }
}
