/*
 * Writes a DisableControlRequest as a JSON object with up to three string keys: controlIdentifier,
 * enabledControlIdentifier and targetIdentifier. Each value is taken from the request property of
 * the same name.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.DisableControlRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisableControlOperationBody(context: ExecutionContext, input: DisableControlRequest): ByteArray {
    val serializer = JsonSerializer()
    val PAYLOAD_CONTROLIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlIdentifier"))
    val PAYLOAD_ENABLEDCONTROLIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("enabledControlIdentifier"))
    val PAYLOAD_TARGETIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetIdentifier"))
    // The descriptor registers the three fields in the same order as they are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_CONTROLIDENTIFIER_DESCRIPTOR)
        field(PAYLOAD_ENABLEDCONTROLIDENTIFIER_DESCRIPTOR)
        field(PAYLOAD_TARGETIDENTIFIER_DESCRIPTOR)
    }
    // Each property is written only when non-null. For example, a request with only
    // enabledControlIdentifier set produces an object with that single key, and nothing here
    // requires any of the three to be present.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.controlIdentifier?.let { field(PAYLOAD_CONTROLIDENTIFIER_DESCRIPTOR, it) }
        input.enabledControlIdentifier?.let { field(PAYLOAD_ENABLEDCONTROLIDENTIFIER_DESCRIPTOR, it) }
        input.targetIdentifier?.let { field(PAYLOAD_TARGETIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
