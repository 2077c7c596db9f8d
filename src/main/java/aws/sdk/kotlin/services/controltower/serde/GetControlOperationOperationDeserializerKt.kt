/*
 * Handles the JSON side of get-control-operation responses. throwGetControlOperationError parses
 * an error body, picks an exception type from its code and always throws.
 * deserializeGetControlOperationOperationBody reads a success body into the response builder. The
 * operation deserializer chooses between them by HTTP status.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.GetControlOperationResponse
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

internal fun throwGetControlOperationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is re-wrapped with the already-read payload and copied into a new call. This
    // wrapped call is what the typed exception deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the headers and body cannot be parsed as a restJson1 error, the parse failure is kept
        // as the cause and thrown with response metadata but no error details, so the code mapping
        // below never runs.
        val e = ControlTowerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Unknown or missing error codes fall back to the generic service exception
    val exception: ControlTowerException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ControlTowerException(errorDetails.message)
    }

    // Runs for every exception chosen above, the generic fallback included. For example, code
    // "ValidationException" gets its exception from ValidationExceptionDeserializer, while a code
    // outside the five listed gets a plain ControlTowerException built from the parsed message.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeGetControlOperationOperationBody(builder: GetControlOperationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTROLOPERATION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("controlOperation"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLOPERATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Keys not in
        // OBJ_DESCRIPTOR are skipped, so for {"controlOperation":{...},"extra":1} only
        // controlOperation is set and extra is ignored.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTROLOPERATION_DESCRIPTOR.index -> builder.controlOperation = deserializeControlOperationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
