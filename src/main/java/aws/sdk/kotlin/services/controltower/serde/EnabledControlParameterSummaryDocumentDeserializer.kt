/*
 * Reads one EnabledControlParameterSummary object, a key string paired with a value of any JSON
 * shape.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnabledControlParameterSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnabledControlParameterSummaryDocument(deserializer: Deserializer): EnabledControlParameterSummary {
    val builder = EnabledControlParameterSummary.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    // The Document kind lets the value be a string, number, boolean, list or map instead of one
    // fixed type.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                // deserializeDocument keeps the JSON structure: "x" becomes Document.String("x")
                // and [1] a Document.List holding Document.Number(1), as the enabled-control test
                // checks.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
