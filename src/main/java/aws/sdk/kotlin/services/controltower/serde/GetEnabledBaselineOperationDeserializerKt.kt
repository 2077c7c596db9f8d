/*
 * Handles the JSON side of get-enabled-baseline responses. throwGetEnabledBaselineError parses an
 * error body, maps its code to an exception type and always throws.
 * deserializeGetEnabledBaselineOperationBody reads a success body into the response builder. The
 * operation deserializer calls one or the other depending on the HTTP status.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.GetEnabledBaselineResponse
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

internal fun throwGetEnabledBaselineError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached to a wrapped response and a copied
    // call. The typed exception deserializers and the metadata step use these instead of the
    // original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unreadable error body becomes a generic exception whose cause is the parse failure.
        // It gets metadata without error details and is thrown before any code mapping.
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

    // Applied to whichever exception the code selected. "ResourceNotFoundException" goes through
    // ResourceNotFoundExceptionDeserializer, while a missing or unlisted code yields a plain
    // ControlTowerException carrying the parsed message.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeGetEnabledBaselineOperationBody(builder: GetEnabledBaselineResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENABLEDBASELINEDETAILS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("enabledBaselineDetails"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEDBASELINEDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Only
        // enabledBaselineDetails is read, by a nested deserializer that consumes from the same
        // deserializer. Any other key is skipped, so extra fields in the body do not cause a
        // failure.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENABLEDBASELINEDETAILS_DESCRIPTOR.index -> builder.enabledBaselineDetails = deserializeEnabledBaselineDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
