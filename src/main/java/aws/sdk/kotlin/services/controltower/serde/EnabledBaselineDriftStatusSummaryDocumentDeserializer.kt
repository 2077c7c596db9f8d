/*
 * Reads an EnabledBaselineDriftStatusSummary object whose only recognised key is types, delegated
 * to deserializeEnabledBaselineDriftTypesDocument on the same deserializer; any other key, such as
 * a driftStatus field, is skipped, so the result carries only types.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnabledBaselineDriftStatusSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnabledBaselineDriftStatusSummaryDocument(deserializer: Deserializer): EnabledBaselineDriftStatusSummary {
    val builder = EnabledBaselineDriftStatusSummary.Builder()
    val TYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("types"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole types object before the loop asks for the
                // next key here.
                TYPES_DESCRIPTOR.index -> builder.types = deserializeEnabledBaselineDriftTypesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
