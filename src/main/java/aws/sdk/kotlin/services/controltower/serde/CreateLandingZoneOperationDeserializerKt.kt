/*
 * Handles the CreateLandingZone response in two ways. throwCreateLandingZoneError turns an error
 * response into a typed exception and always throws, which is why its return type is Nothing.
 * deserializeCreateLandingZoneOperationBody reads a successful JSON body into the response
 * builder. The error path first reads the error code and message, then picks a per-type
 * deserializer by code, attaches the error metadata, and throws.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.CreateLandingZoneResponse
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

internal fun throwCreateLandingZoneError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // A copy of the call whose response is combined with the payload through withPayload, so the
    // metadata set below works with that payload.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // Reads the error code and message from the headers and body. If this parse fails, a generic
    // ControlTowerException is thrown that wraps the cause and carries metadata with no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ControlTowerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code selects the deserializer: "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, and an unlisted code becomes a plain ControlTowerException
    // with the parsed message. Each per-type deserializer reads the same payload again for its own
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ControlTowerException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every branch, the fallback included,
    // carries the response and error details.
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}

/**
 * Fills the builder's arn and operationIdentifier from the JSON payload. Missing keys leave their
 * fields null.
 */
internal fun deserializeCreateLandingZoneOperationBody(builder: CreateLandingZoneResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OPERATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(OPERATIONIDENTIFIER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped, null ends the loop, and a repeated key keeps the last
            // value read.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                OPERATIONIDENTIFIER_DESCRIPTOR.index -> builder.operationIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
