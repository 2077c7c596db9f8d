/*
 * Builds the HTTP request for disabling a baseline: a POST to /disable-baseline whose body is the
 * request encoded by serializeDisableBaselineOperationBody. It returns the builder without sending
 * it, so the caller can add to the request before it goes out.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.DisableBaselineRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableBaselineOperationSerializer : HttpSerializer.NonStreaming<DisableBaselineRequest> {
    override fun serialize(context: ExecutionContext, input: DisableBaselineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Assigned as an already-encoded path, so this literal is used exactly as written.
            path.encoded = "/disable-baseline"
        }
        val payload = serializeDisableBaselineOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing keeps any
        // Content-Type that was already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
