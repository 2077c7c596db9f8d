/*
 * Builds the HTTP request for the get-control-operation call. It is a POST to
 * /get-control-operation, and its JSON body comes from serializeGetControlOperationOperationBody.
 */
package aws.sdk.kotlin.services.controltower.transform

import aws.sdk.kotlin.services.controltower.model.GetControlOperationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetControlOperationOperationSerializer : HttpSerialize<GetControlOperationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetControlOperationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/get-control-operation"
        }
        // Even with no identifier, the serializer writes an empty JSON object, so the body is
        // never zero bytes.
        val payload = serializeGetControlOperationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing only adds the JSON content type when no Content-Type header is present,
            // so a value already set wins.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
