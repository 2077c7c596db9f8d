/*
 * Turns a ResetEnabledControlRequest into a POST request for the fixed path
 * /reset-enabled-control, with a JSON body produced by serializeResetEnabledControlOperationBody.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ResetEnabledControlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetEnabledControlOperationSerializer : HttpSerializer.NonStreaming<ResetEnabledControlRequest> {
    override fun serialize(context: ExecutionContext, input: ResetEnabledControlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set in encoded form directly, since it is a constant with nothing to
            // escape.
            path.encoded = "/reset-enabled-control"
        }
        val payload = serializeResetEnabledControlOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
