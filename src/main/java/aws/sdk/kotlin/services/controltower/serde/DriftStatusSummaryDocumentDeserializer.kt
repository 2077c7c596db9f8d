/*
 * Reads a drift status summary object from a deserializer positioned at that object. driftStatus
 * is read as a string and converted with DriftStatus.fromValue, and types is read as a nested
 * object by deserializeEnabledControlDriftTypesDocument. Any other key is skipped until the object
 * ends.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.DriftStatus
import aws.sdk.kotlin.services.controltower.model.DriftStatusSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDriftStatusSummaryDocument(deserializer: Deserializer): DriftStatusSummary {
    val builder = DriftStatusSummary.Builder()
    val DRIFTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("driftStatus"))
    val TYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("types"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DRIFTSTATUS_DESCRIPTOR)
        field(TYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DRIFTSTATUS_DESCRIPTOR.index -> builder.driftStatus = DriftStatus.fromValue(deserializeString())
                // The nested reader is given the same deserializer, so it continues from the
                // current position inside this object and returns once the nested object is
                // consumed.
                TYPES_DESCRIPTOR.index -> builder.types = deserializeEnabledControlDriftTypesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key absent from the input leaves its builder property unset. correctErrors is applied
    // before build, the same way the operation response deserializers do it.
    builder.correctErrors()
    return builder.build()
}
