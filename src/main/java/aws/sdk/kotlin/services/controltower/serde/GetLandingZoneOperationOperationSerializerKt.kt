/*
 * Encodes a GetLandingZoneOperationRequest as a JSON object whose only possible field is the
 * operationIdentifier string.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetLandingZoneOperationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetLandingZoneOperationOperationBody(context: ExecutionContext, input: GetLandingZoneOperationRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPERATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null operationIdentifier is left out, giving an empty object; a value such as abc
        // yields {"operationIdentifier":"abc"}.
        input.operationIdentifier?.let { field(OPERATIONIDENTIFIER_DESCRIPTOR, it) }
    }

    // The finished JSON bytes are returned to the request serializer, which wraps them with
    // HttpBody.fromBytes.
    return serializer.toByteArray()
}
