/*
 * Maps GetLandingZoneOperation responses to exceptions or to response fields. On failure,
 * throwGetLandingZoneOperationError parses the restJson1 error code and then builds the matching
 * typed exception, attaching the response and error details before throwing. On success,
 * deserializeGetLandingZoneOperationOperationBody walks the JSON object and fills operationDetails
 * on the caller's builder. Descriptors are local and rebuilt on every call.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.GetLandingZoneOperationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetLandingZoneOperationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes were already consumed, so the call is copied with a response wrapping
    // them; this lets the typed deserializers below read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure here is rethrown as a ControlTowerException that keeps the original error as
    // its cause; its error metadata has null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val e = ControlTowerException("Failed to parse response as 'restJson1' error", err)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Dispatch on the parsed code. For example, ResourceNotFoundException selects
    // ResourceNotFoundExceptionDeserializer, while an unlisted code yields a plain
    // ControlTowerException with the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" ->
            ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" ->
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" ->
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" ->
            ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" ->
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ControlTowerException(errorDetails.message)
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetLandingZoneOperationOperationBody(
    builder: GetLandingZoneOperationResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONDETAILS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operationDetails"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Keys other
        // than operationDetails are skipped, so extra server fields do not stop parsing, and a
        // missing operationDetails stays unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OPERATIONDETAILS_DESCRIPTOR.index ->
                    builder.operationDetails = deserializeLandingZoneOperationDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
