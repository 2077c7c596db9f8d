/*
 * Reads an EnabledBaselineInheritanceDrift object holding just a status, turning its wire string
 * into a DriftStatus.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.DriftStatus
import aws.sdk.kotlin.services.controltower.model.EnabledBaselineInheritanceDrift
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnabledBaselineInheritanceDriftDocument(deserializer: Deserializer): EnabledBaselineInheritanceDrift {
    val builder = EnabledBaselineInheritanceDrift.Builder()
    // The field is declared with the Enum kind, yet below it is read with deserializeString and
    // converted afterwards by fromValue.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For "IN_SYNC" this yields DriftStatus.InSync; a missing status key leaves the
                // builder's status unset before correctErrors and build.
                STATUS_DESCRIPTOR.index -> builder.status = DriftStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
