/*
 * Reads one control operation object from a deserializer that is already positioned on it, so the
 * same reader can be used for an object nested inside a larger payload. Nine descriptors map the
 * JSON keys to builder fields, and a loop dispatches on each field's index until the object ends.
 * Timestamps are read as ISO 8601, and the two enum fields go through their fromValue functions.
 * The builder is then passed through correctErrors and built, so a missing key leaves that field
 * null.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlOperation
import aws.sdk.kotlin.services.controltower.model.ControlOperationStatus
import aws.sdk.kotlin.services.controltower.model.ControlOperationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Takes a Deserializer rather than raw bytes, so it reads only the current object and leaves the
 * rest of the input to the caller.
 */
fun deserializeControlOperationDocument(deserializer: Deserializer): ControlOperation {
    val builder = ControlOperation.Builder()
    val CONTROLIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlIdentifier"))
    val ENABLEDCONTROLIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("enabledControlIdentifier"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val OPERATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationIdentifier"))
    val OPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("operationType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val TARGETIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetIdentifier"))
    // Each descriptor must be registered here to get the index that the when branches below
    // compare against. A key left out of this list would be treated as unknown and skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLIDENTIFIER_DESCRIPTOR)
        field(ENABLEDCONTROLIDENTIFIER_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(OPERATIONIDENTIFIER_DESCRIPTOR)
        field(OPERATIONTYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(TARGETIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Yields the descriptor index of the next known key, null once the object closes, or
            // another value for unknown keys. A key seen twice keeps its last value.
            when (findNextFieldIndex()) {
                CONTROLIDENTIFIER_DESCRIPTOR.index -> builder.controlIdentifier = deserializeString()
                ENABLEDCONTROLIDENTIFIER_DESCRIPTOR.index -> builder.enabledControlIdentifier = deserializeString()
                // Both endTime and startTime expect ISO 8601 text, for example
                // "2024-01-01T00:00:00Z"; text in another format is left to deserializeInstant to
                // handle.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                OPERATIONIDENTIFIER_DESCRIPTOR.index -> builder.operationIdentifier = deserializeString()
                // The raw string goes through ControlOperationType.fromValue, so the mapping of
                // unrecognized values depends on that function.
                OPERATIONTYPE_DESCRIPTOR.index -> builder.operationType = ControlOperationType.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                STATUS_DESCRIPTOR.index -> builder.status = ControlOperationStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                TARGETIDENTIFIER_DESCRIPTOR.index -> builder.targetIdentifier = deserializeString()
                // End of object: the loop exits, and any field that never appeared keeps its null
                // default.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field that was read; it returns the same builder.
    builder.correctErrors()
    return builder.build()
}
