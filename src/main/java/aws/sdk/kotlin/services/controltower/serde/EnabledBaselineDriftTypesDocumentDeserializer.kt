/*
 * Reads an EnabledBaselineDriftTypes object in which only the inheritance key is recognised and
 * passed to deserializeEnabledBaselineInheritanceDriftDocument on the same deserializer; other
 * keys, for example resource, are skipped without error.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnabledBaselineDriftTypes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnabledBaselineDriftTypesDocument(deserializer: Deserializer): EnabledBaselineDriftTypes {
    val builder = EnabledBaselineDriftTypes.Builder()
    val INHERITANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inheritance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INHERITANCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An inheritance value such as {"status":"DRIFTED"} comes back as an object whose
                // status is DriftStatus.Drifted, as the baseline tests assert.
                INHERITANCE_DESCRIPTOR.index -> builder.inheritance = deserializeEnabledBaselineInheritanceDriftDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
