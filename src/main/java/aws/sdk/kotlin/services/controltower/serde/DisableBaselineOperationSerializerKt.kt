/*
 * Builds the JSON request body for the DisableBaseline operation. A one-field object descriptor
 * maps the request's enabledBaselineIdentifier to the JSON key of the same name, and the
 * serializer writes that object out as bytes.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.DisableBaselineRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisableBaselineOperationBody(context: ExecutionContext, input: DisableBaselineRequest): ByteArray {
    val serializer = JsonSerializer()
    val PAYLOAD_ENABLEDBASELINEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("enabledBaselineIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_ENABLEDBASELINEIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier is left out of the object entirely rather than written as a JSON null,
        // so an unset request is written as an object with no fields.
        input.enabledBaselineIdentifier?.let { field(PAYLOAD_ENABLEDBASELINEIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
