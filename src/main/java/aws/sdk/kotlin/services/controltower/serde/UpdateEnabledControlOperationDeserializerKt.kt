/*
 * Turns a ControlTower update-enabled-control HTTP response into either a thrown exception or the
 * fields of a response builder. The error path reads the restJson1 error code from the headers and
 * payload, picks the matching exception deserializer, attaches error metadata and throws. The
 * success path reads the JSON body and copies `operationIdentifier` into the caller's builder.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.UpdateEnabledControlResponse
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

internal fun throwUpdateEnabledControlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrap the response so the error deserializers can read the payload again
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // If the error envelope itself cannot be parsed, a generic ControlTowerException wrapping the
    // cause is thrown, with response metadata set but no error details (null).
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ControlTowerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The parsed code selects a typed exception; for example, "ThrottlingException" is built by
    // ThrottlingExceptionDeserializer from the rewrapped payload. Any code not listed here falls
    // back to a plain ControlTowerException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ControlTowerException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so typed and fallback exceptions alike
    // carry the response and error details.
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeUpdateEnabledControlOperationBody(builder: UpdateEnabledControlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONIDENTIFIER_DESCRIPTOR)
    }

    // The loop reads fields until findNextFieldIndex returns null at the end of the object.
    // Unknown fields are skipped, and if `operationIdentifier` is absent the builder field is left
    // untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONIDENTIFIER_DESCRIPTOR.index -> builder.operationIdentifier = deserializeString()

                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
