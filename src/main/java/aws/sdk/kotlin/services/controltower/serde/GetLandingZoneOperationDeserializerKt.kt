/*
 * Turns GetLandingZone HTTP responses into either a thrown service exception or a filled
 * GetLandingZoneResponse builder. throwGetLandingZoneError handles failed calls: it reads the
 * restJson1 error code and hands the call to the deserializer for that code.
 * deserializeGetLandingZoneOperationBody reads the landingZone object from a success body. Neither
 * function keeps state between calls, and the descriptors are rebuilt on every invocation.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.GetLandingZoneResponse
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

internal fun throwGetLandingZoneError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes; each
    // per-code deserializer below receives wrappedCall and can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error headers or body cannot be parsed, the caller still gets a ControlTowerException
    // with the parse failure as its cause and no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val e = ControlTowerException("Failed to parse response as 'restJson1' error", err)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Known codes map to typed exceptions; for example, code ValidationException goes to
    // ValidationExceptionDeserializer. Any other code falls through to a generic
    // ControlTowerException built from the parsed message.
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

internal fun deserializeGetLandingZoneOperationBody(builder: GetLandingZoneResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LANDINGZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("landingZone"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LANDINGZONE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and
        // unrecognised keys are skipped. So {"landingZone":{...},"extra":1} sets landingZone and
        // ignores extra, and a body without landingZone leaves it unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LANDINGZONE_DESCRIPTOR.index -> builder.landingZone = deserializeLandingZoneDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
