/*
 * Reads an EnabledControlInheritanceDrift from a JSON object and keeps only its "status" member,
 * ignoring every other key.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.DriftStatus
import aws.sdk.kotlin.services.controltower.model.EnabledControlInheritanceDrift
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnabledControlInheritanceDriftDocument(deserializer: Deserializer): EnabledControlInheritanceDrift {
    val builder = EnabledControlInheritanceDrift.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which means the object has no more
        // fields; unknown keys go to skipValue, so extra members do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // fromValue turns the wire string into a DriftStatus.
                STATUS_DESCRIPTOR.index -> builder.status = DriftStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If "status" was absent, the builder still reaches correctErrors and build with status never
    // set.
    builder.correctErrors()
    return builder.build()
}
