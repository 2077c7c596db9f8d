package aws.sdk.kotlin.services.controltower.model

/**
 * fromValue maps each wire string to one instance. Unmatched strings are kept rather than
 * rejected.
 */
public sealed class RemediationType {
    public abstract val value: kotlin.String

    /**
     * For internal use by the SDK only. Allows for correct handling when response types are extended in the future
     */
    internal data class SdkUnknown(override val value: kotlin.String) : RemediationType() {
        /**
         * As a data class, two SdkUnknown instances with the same value are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * The `INHERITANCE_DRIFT` remediation type.
     */
    public object InheritanceDrift : RemediationType() {
        override val value: kotlin.String = "INHERITANCE_DRIFT"

        override fun toString(): kotlin.String = "InheritanceDrift"
    }

    /**
     * Matching in fromValue is exact and case-sensitive. Any unlisted string becomes SdkUnknown,
     * so parsing never throws.
     */
    public companion object {
        /**
         * Returns a [RemediationType] corresponding to the specified [value].
         *
         * If no known type corresponds to the specified value, a new instance containing the provided value is
         * returned.
         *
         * @param value The value to find the corresponding [RemediationType] for.
         */
        public fun fromValue(value: kotlin.String): RemediationType = when (value) {
            "INHERITANCE_DRIFT" -> RemediationType.InheritanceDrift
            else -> SdkUnknown(value)
        }

        /**
         * Holds only the named objects. SdkUnknown values never appear here.
         */
        private val values: List<RemediationType> = listOf(
            InheritanceDrift,
        )

        /**
         * Returns a list of currently known [RemediationType] instances.
         */
        public fun values(): List<RemediationType> = values
    }
}
