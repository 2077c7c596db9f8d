/*
 * Writes an EnabledControlParameter as a JSON object with a string "key" and a document-typed
 * "value".
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnabledControlParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEnabledControlParameterDocument(serializer: Serializer, input: EnabledControlParameter) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    // SerialKind.Document lets value carry any JSON shape rather than one fixed type.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // key is written without a null check, whereas value is left out when it is null.
        field(KEY_DESCRIPTOR, input.key)
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
