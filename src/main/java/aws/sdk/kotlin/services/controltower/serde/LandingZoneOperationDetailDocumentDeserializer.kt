/*
 * Reads a LandingZoneOperationDetail object with an operation identifier string and two enum
 * fields, operationType and status, each converted from its wire string by its own fromValue.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.LandingZoneOperationDetail
import aws.sdk.kotlin.services.controltower.model.LandingZoneOperationStatus
import aws.sdk.kotlin.services.controltower.model.LandingZoneOperationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLandingZoneOperationDetailDocument(deserializer: Deserializer): LandingZoneOperationDetail {
    val builder = LandingZoneOperationDetail.Builder()
    val OPERATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationIdentifier"))
    // The two Enum-kind descriptors map to different enum types, so each index branch below must
    // call the matching fromValue.
    val OPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("operationType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONIDENTIFIER_DESCRIPTOR)
        field(OPERATIONTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONIDENTIFIER_DESCRIPTOR.index -> builder.operationIdentifier = deserializeString()
                // For
                // {"operationIdentifier":"op-1","operationType":"UPDATE","status":"IN_PROGRESS"}
                // the result holds op-1, LandingZoneOperationType.Update and
                // LandingZoneOperationStatus.InProgress; unknown keys are skipped and missing ones
                // stay unset.
                OPERATIONTYPE_DESCRIPTOR.index -> builder.operationType = LandingZoneOperationType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = LandingZoneOperationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
