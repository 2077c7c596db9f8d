/*
 * Builds the HTTP request for EnableControl: a POST to the fixed path /enable-control whose JSON
 * body carries controlIdentifier and targetIdentifier. serialize creates the builder, sets method
 * and path, gets the body bytes from serializeEnableControlOperationBody, and adds a JSON
 * Content-Type. The descriptors are rebuilt on every call and used only inside that call.
 */
package aws.sdk.kotlin.services.controltower.transform

import aws.sdk.kotlin.services.controltower.model.EnableControlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class EnableControlOperationSerializer : HttpSerialize<EnableControlRequest> {
    override suspend fun serialize(context: ExecutionContext, input: EnableControlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/enable-control"
        }
        val payload = serializeEnableControlOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder and adds application/json only
        // when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeEnableControlOperationBody(context: ExecutionContext, input: EnableControlRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTROLIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlIdentifier"))
    val TARGETIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLIDENTIFIER_DESCRIPTOR)
        field(TARGETIDENTIFIER_DESCRIPTOR)
    }

    // The output order follows the order of the field calls below, controlIdentifier then
    // targetIdentifier.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as JSON null; with both null the
        // object has no fields.
        input.controlIdentifier?.let { field(CONTROLIDENTIFIER_DESCRIPTOR, it) }
        input.targetIdentifier?.let { field(TARGETIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
