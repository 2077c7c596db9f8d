/*
 * Builds the HTTP request for the get-enabled-baseline operation: a POST to a fixed path whose
 * body is the JSON bytes from serializeGetEnabledBaselineOperationBody. The builder is returned to
 * the caller.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetEnabledBaselineRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEnabledBaselineOperationSerializer : HttpSerializer.NonStreaming<GetEnabledBaselineRequest> {
    override fun serialize(context: ExecutionContext, input: GetEnabledBaselineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/get-enabled-baseline"
        val payload = serializeGetEnabledBaselineOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is non-empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
