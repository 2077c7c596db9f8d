/*
 * Holds the error path and the success path for parsing a ListEnabledControls response.
 * throwListEnabledControlsError reads the body once and wraps the response with that payload, so
 * each per-error deserializer can read it again. It then picks a deserializer by error code,
 * attaches metadata and throws. deserializeListEnabledControlsOperationBody walks the success JSON
 * object and fills the enabled controls list and the paging token into the builder.
 */
package aws.sdk.kotlin.services.controltower.transform

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.ListEnabledControlsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type Nothing holds because every path ends in a throw.
 */
internal suspend fun throwListEnabledControlsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope cannot be parsed, a generic ControlTowerException wrapping the cause
    // is thrown instead, with metadata from the wrapped response and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ControlTowerException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, code "ThrottlingException" goes to its own deserializer. Any code other than
    // the five listed, including a missing one, falls back to a plain ControlTowerException
    // carrying the parsed message.
    val e = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
            else -> ControlTowerException(errorDetails.message)
    }

    // Metadata is attached after construction, so both the specific exceptions and the fallback
    // one receive the response and error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListEnabledControlsOperationBody(builder: ListEnabledControlsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENABLEDCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("enabledControls"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ENABLEDCONTROLS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each time this key appears, a new list is built and assigned, so a repeated key
                // replaces the earlier list rather than extending it.
                ENABLEDCONTROLS_DESCRIPTOR.index -> builder.enabledControls = buildList {
                        deserializer.deserializeList(ENABLEDCONTROLS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // JSON null elements are consumed but not added, so [a, null, b]
                                // yields a two-element list.
                                if (nextHasValue()) {
                                    add(deserializeEnabledControlSummaryDocument(deserializer))
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index marks the end of the object and ends the field loop.
                null -> break@loop
                else -> skipValue()
            }

        }

    }
}
