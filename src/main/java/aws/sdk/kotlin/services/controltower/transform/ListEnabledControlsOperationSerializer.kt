/*
 * Builds the HTTP request for ListEnabledControls as a POST to /list-enabled-controls, with the
 * request fields serialized into a JSON body.
 */
package aws.sdk.kotlin.services.controltower.transform

import aws.sdk.kotlin.services.controltower.model.ListEnabledControlsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListEnabledControlsOperationSerializer : HttpSerialize<ListEnabledControlsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListEnabledControlsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // method
        builder.method = HttpMethod.POST

        // path
        builder.url {
            path = "/list-enabled-controls"
        }

        val payload = serializeListEnabledControlsOperationBody(context, input)
        // The serialized bytes are always wrapped as the body, even when the payload is small or
        // empty.
        builder.body = ByteArrayContent(payload)

        // setMissing adds application/json only when no Content-Type is already present, so a
        // value set earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
