/*
 * Reads a JSON object into EnabledControlDriftTypes. Its two keys, inheritance and resource, are
 * both nested objects passed to their own document deserializers on the same deserializer. Each of
 * those calls must consume its whole value so the loop resumes at the next key. Unknown keys are
 * skipped, and the loop stops when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnabledControlDriftTypes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnabledControlDriftTypesDocument(deserializer: Deserializer): EnabledControlDriftTypes {
    val builder = EnabledControlDriftTypes.Builder()
    val INHERITANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inheritance"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INHERITANCE_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    // Either key may be absent. In that case its builder field is never assigned before
    // correctErrors and build run.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                INHERITANCE_DESCRIPTOR.index -> builder.inheritance = deserializeEnabledControlInheritanceDriftDocument(deserializer)
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeEnabledControlResourceDriftDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
