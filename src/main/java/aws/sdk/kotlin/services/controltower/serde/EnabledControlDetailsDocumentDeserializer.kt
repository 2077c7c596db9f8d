/*
 * Reads one JSON object into an EnabledControlDetails. Scalar string keys go straight into the
 * builder, and the two summary structs are delegated to their own document deserializers. The
 * parameters and targetRegions arrays are read element by element into fresh lists. Nested calls
 * share the same deserializer, so each one consumes its value at the current position before the
 * field loop resumes. Unknown keys are skipped, and the builder is corrected and built only after
 * the object ends.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnabledControlDetails
import aws.sdk.kotlin.services.controltower.model.EnabledControlParameterSummary
import aws.sdk.kotlin.services.controltower.model.Region
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnabledControlDetailsDocument(deserializer: Deserializer): EnabledControlDetails {
    val builder = EnabledControlDetails.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONTROLIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlIdentifier"))
    val DRIFTSTATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("driftStatusSummary"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameters"))
    val PARENTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentIdentifier"))
    val STATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusSummary"))
    val TARGETIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetIdentifier"))
    val TARGETREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetRegions"))
    // Field indexes follow this order, starting with arn at 0 and ending with targetRegions at 7.
    // The branches below match on those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTROLIDENTIFIER_DESCRIPTOR)
        field(DRIFTSTATUSSUMMARY_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PARENTIDENTIFIER_DESCRIPTOR)
        field(STATUSSUMMARY_DESCRIPTOR)
        field(TARGETIDENTIFIER_DESCRIPTOR)
        field(TARGETREGIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null from findNextFieldIndex marks the end of the object and breaks the loop. Any
            // other index that matches no descriptor, such as one for an unlisted key, falls to
            // skipValue.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONTROLIDENTIFIER_DESCRIPTOR.index -> builder.controlIdentifier = deserializeString()
                DRIFTSTATUSSUMMARY_DESCRIPTOR.index -> builder.driftStatusSummary = deserializeDriftStatusSummaryDocument(deserializer)
                PARAMETERS_DESCRIPTOR.index -> {
                    // A new list is built each time the key appears, so a repeated parameters key
                    // replaces the earlier list rather than adding to it.
                    val col0 = mutableListOf<EnabledControlParameterSummary>()
                    deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // Null array entries are consumed with deserializeNull and dropped, so
                            // an array of p1, null, p2 yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeEnabledControlParameterSummaryDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.parameters = col0
                }
                PARENTIDENTIFIER_DESCRIPTOR.index -> builder.parentIdentifier = deserializeString()
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializeEnablementStatusSummaryDocument(deserializer)
                TARGETIDENTIFIER_DESCRIPTOR.index -> builder.targetIdentifier = deserializeString()
                TARGETREGIONS_DESCRIPTOR.index -> {
                    // This follows the same pattern as parameters. Each non-null element is read
                    // by deserializeRegionDocument, and nulls are consumed and dropped. An empty
                    // array gives an empty list rather than leaving the field unset.
                    val col0 = mutableListOf<Region>()
                    deserializer.deserializeList(TARGETREGIONS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeRegionDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.targetRegions = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
