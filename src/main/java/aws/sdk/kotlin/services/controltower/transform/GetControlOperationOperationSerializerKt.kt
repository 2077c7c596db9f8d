/*
 * Writes a GetControlOperationRequest as a JSON object whose only possible member is
 * operationIdentifier, and returns the bytes for the request body.
 */
package aws.sdk.kotlin.services.controltower.transform

import aws.sdk.kotlin.services.controltower.model.GetControlOperationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetControlOperationOperationBody(context: ExecutionContext, input: GetControlOperationRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPERATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null operationIdentifier is left out rather than written as JSON null, so a request
        // with no identifier yields {}.
        input.operationIdentifier?.let{field(OPERATIONIDENTIFIER_DESCRIPTOR, it)}
        
    }
    return serializer.toByteArray()
    }
