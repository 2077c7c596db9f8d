/*
 * Handles responses for the update-landing-zone operation. On error it parses the restJson1 error
 * code, maps it to a typed exception and throws after attaching metadata. On success it copies
 * `operationIdentifier` from the JSON body into the response builder.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.UpdateLandingZoneResponse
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

internal fun throwUpdateLandingZoneError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrap the response so the error deserializers can read the payload again
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // An unparseable error envelope becomes a generic ControlTowerException wrapping the cause,
    // with metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ControlTowerException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // This mapping has no ServiceQuotaExceededException branch, so that code, like any other
    // unlisted one, falls to the generic ControlTowerException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ControlTowerException(errorDetails.message)
    }

    // Metadata is set here so every branch of the mapping carries the same response and error
    // details.
    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeUpdateLandingZoneOperationBody(builder: UpdateLandingZoneResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OPERATIONIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operationIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONIDENTIFIER_DESCRIPTOR)
    }

    // Reads fields until findNextFieldIndex returns null, skipping unknown ones. A missing
    // `operationIdentifier` leaves the builder unchanged.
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
