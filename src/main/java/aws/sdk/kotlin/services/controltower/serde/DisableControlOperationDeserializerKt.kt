/*
 * Handles both outcomes of a DisableControl call. On a failed call, throwDisableControlError first
 * reads the restJson1 error code and message, then uses the code to pick a typed exception
 * deserializer. On success, deserializeDisableControlOperationBody copies operationIdentifier into
 * the response builder and skips every other key.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.DisableControlResponse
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

internal fun throwDisableControlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy carries the given payload on its response, so the per-code deserializers and the
    // attached error metadata read the same bytes that were passed in.
    val wrappedCall = call.copy(
        response = call.response.withPayload(payload)
    )
    // If the code and message can't be parsed, a generic ControlTowerException is thrown with the
    // parse failure as its cause. It carries response metadata but no error details.
    val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val e = ControlTowerException("Failed to parse response as 'restJson1' error", ex)
            e.setAseErrorMetadata(wrappedCall.response, null)
            throw e
        }
    // Any code outside this list falls to the generic exception, which carries only the parsed
    // message. A missing (null) code takes the same path.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        // fallback to a generic service exception if we were unable to determine the explicit exception type
        else -> ControlTowerException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and generic errors both
    // carry the response and the parsed error details.
    exception.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw exception
}

internal fun deserializeDisableControlOperationBody(builder: DisableControlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PAYLOAD_OPERATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_OPERATIONIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which exits the loop. Keys
        // other than operationIdentifier are skipped, so extra fields in the body don't stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PAYLOAD_OPERATIONIDENTIFIER_DESCRIPTOR.index -> builder.operationIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
