/*
 * Handles both outcomes of a ResetEnabledControl reply: throwResetEnabledControlError turns a
 * failed response into a typed ControlTowerException and always throws, while
 * deserializeResetEnabledControlOperationBody fills a response builder from a success body. The
 * error path first parses the restJson1 error code and message, then picks the matching shape
 * deserializer by code, and finally attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.ResetEnabledControlResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwResetEnabledControlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto a copied call, so the per-shape deserializers and the metadata
    // step all receive a response that carries this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
    RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic exception wrapping the cause is
        // thrown, with metadata taken from the response but no error details.
        throw ControlTowerException("Failed to parse response as 'restJson1' error", ex).apply { this.setAseErrorMetadata(wrappedCall.response, null) }
    }
    val err: ControlTowerException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ControlTowerException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeResetEnabledControlOperationBody(builder: ResetEnabledControlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null and skips unknown keys, so
        // {"operationIdentifier":"op-1","x":5} sets op-1 and ignores x.
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONIDENTIFIER_DESCRIPTOR.index -> builder.operationIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
