/*
 * Maps the wire strings for landing zone operation types to singleton objects, and each object's
 * value gives the string back. fromValue matches the exact text, so casing matters: "CREATE" gives
 * Create, while "create" falls through to SdkUnknown. SdkUnknown keeps the raw string and, as a
 * data class, compares by that string.
 */
package aws.sdk.kotlin.services.controltower.model

public sealed class LandingZoneOperationType {
    public abstract val value: kotlin.String

    public object Create : LandingZoneOperationType() {
        override val value: kotlin.String = "CREATE"

        override fun toString(): kotlin.String = "Create"
    }

    public object Delete : LandingZoneOperationType() {
        override val value: kotlin.String = "DELETE"

        override fun toString(): kotlin.String = "Delete"
    }

    public object Reset : LandingZoneOperationType() {
        override val value: kotlin.String = "RESET"

        override fun toString(): kotlin.String = "Reset"
    }

    public object Update : LandingZoneOperationType() {
        override val value: kotlin.String = "UPDATE"

        override fun toString(): kotlin.String = "Update"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LandingZoneOperationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Holds only the four known objects in declaration order, never SdkUnknown; values()
         * returns this same list on every call.
         */
        private val values: kotlin.collections.List<LandingZoneOperationType> = listOf(
            Create,
            Delete,
            Reset,
            Update,
        )

        public fun fromValue(value: kotlin.String): LandingZoneOperationType = when (value) {
            "CREATE" -> Create
            "DELETE" -> Delete
            "RESET" -> Reset
            "UPDATE" -> Update
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LandingZoneOperationType> = values
    }
}
