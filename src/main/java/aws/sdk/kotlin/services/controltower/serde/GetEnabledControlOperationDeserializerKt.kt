/*
 * Holds the two response-side helpers for GetEnabledControl. The error path reads the restJson1
 * error code from the headers and payload, picks a typed exception deserializer by that code,
 * attaches error metadata and throws. The success path walks the top-level JSON object and fills
 * the response builder.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.GetEnabledControlResponse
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

internal fun throwGetEnabledControlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is copied with the payload attached, so the per-code deserializers and the
    // error metadata receive a call whose body is these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error document itself cannot be parsed, a generic exception wraps the cause. Its
        // metadata gets null details, since no code or message was read.
        throw ControlTowerException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Any code not listed, including a null code, falls back to a generic ControlTowerException
    // with the parsed message. For example, "ConflictException" takes the else branch.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ControlTowerException(errorDetails.message)
    }.apply {
        // This runs for whichever exception was chosen, so typed and generic errors both carry the
        // response and the parsed details.
        setAseErrorMetadata(wrappedResponse, errorDetails)
    }
    throw exception
}

internal fun deserializeGetEnabledControlOperationBody(builder: GetEnabledControlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENABLEDCONTROLDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("enabledControlDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEDCONTROLDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Keys
        // that don't match the descriptor are consumed with skipValue, so extra keys do not stop
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLEDCONTROLDETAILS_DESCRIPTOR.index -> builder.enabledControlDetails = deserializeEnabledControlDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
