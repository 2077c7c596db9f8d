package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetEnabledControlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the HTTP request for the get-enabled-control operation: a POST to a fixed path whose body
 * is the JSON bytes from serializeGetEnabledControlOperationBody. The builder is returned to the
 * caller.
 */
class GetEnabledControlOperationSerializer : HttpSerializer.NonStreaming<GetEnabledControlRequest> {
    override fun serialize(context: ExecutionContext, input: GetEnabledControlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/get-enabled-control"
        val payload = serializeGetEnabledControlOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing does not overwrite a value
        // already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
