/*
 * Reads one JSON object into a ControlOperationSummary. Nine field descriptors tie JSON keys to
 * indexes, and the deserializer walks the object key by key. Each recognised value is stored on a
 * builder, which is finalised only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlOperationStatus
import aws.sdk.kotlin.services.controltower.model.ControlOperationSummary
import aws.sdk.kotlin.services.controltower.model.ControlOperationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The builder starts empty, so any key missing from the JSON leaves that property unset on it.
 */
internal fun deserializeControlOperationSummaryDocument(deserializer: Deserializer): ControlOperationSummary {
    val builder = ControlOperationSummary.Builder()
    val ControlIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlIdentifier"))
    val EnabledControlIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("enabledControlIdentifier"))
    val EndTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val OperationIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationIdentifier"))
    val OperationTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("operationType"))
    val StartTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val StatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val StatusMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val TargetIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetIdentifier"))
    // Registering a descriptor here is what gives it the index that findNextFieldIndex reports. A
    // descriptor left out of this block could never match a branch below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(ControlIdentifierDescriptor)
        field(EnabledControlIdentifierDescriptor)
        field(EndTimeDescriptor)
        field(OperationIdentifierDescriptor)
        field(OperationTypeDescriptor)
        field(StartTimeDescriptor)
        field(StatusDescriptor)
        field(StatusMessageDescriptor)
        field(TargetIdentifierDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // findNextFieldIndex gives the index of the next key, or null at the end of the
            // object. Any index matching no branch goes to skipValue, which consumes that value so
            // the loop can move on to the next key.
            when (findNextFieldIndex()) {
                ControlIdentifierDescriptor.index -> builder.controlIdentifier = deserializeString()
                EnabledControlIdentifierDescriptor.index -> builder.enabledControlIdentifier = deserializeString()
                // Both timestamps are read as ISO 8601 text rather than as epoch numbers.
                EndTimeDescriptor.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
                OperationIdentifierDescriptor.index -> builder.operationIdentifier = deserializeString()
                // operationType and status arrive as strings and are mapped to their enum types
                // through fromValue.
                OperationTypeDescriptor.index -> builder.operationType = deserializeString().let { ControlOperationType.fromValue(it) }
                StartTimeDescriptor.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
                StatusDescriptor.index -> builder.status = deserializeString().let { ControlOperationStatus.fromValue(it) }
                StatusMessageDescriptor.index -> builder.statusMessage = deserializeString()
                TargetIdentifierDescriptor.index -> builder.targetIdentifier = deserializeString()
                // Reaching the end of the object is the only way out of the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the filled builder, and only then is build called.
    return builder.correctErrors()
        .build()
}
