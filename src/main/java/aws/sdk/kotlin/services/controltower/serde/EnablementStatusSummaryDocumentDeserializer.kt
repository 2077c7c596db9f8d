/*
 * Reads an EnablementStatusSummary object with an enum status and a lastOperationIdentifier
 * string, either of which may be absent.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnablementStatus
import aws.sdk.kotlin.services.controltower.model.EnablementStatusSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnablementStatusSummaryDocument(deserializer: Deserializer): EnablementStatusSummary {
    val builder = EnablementStatusSummary.Builder()
    // Although declared with the Enum kind, the status arrives as a string and is converted by
    // EnablementStatus.fromValue below.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val LASTOPERATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastOperationIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(LASTOPERATIONIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // {"status":"UNDER_CHANGE","lastOperationIdentifier":"op-3"} yields
                // EnablementStatus.UnderChange and op-3; key order in the JSON does not matter
                // because each key is matched by its field index.
                STATUS_DESCRIPTOR.index -> builder.status = EnablementStatus.fromValue(deserializeString())
                LASTOPERATIONIDENTIFIER_DESCRIPTOR.index -> builder.lastOperationIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
