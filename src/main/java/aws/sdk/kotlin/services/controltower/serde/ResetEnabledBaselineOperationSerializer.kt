/*
 * Turns a ResetEnabledBaselineRequest into a POST request for the fixed path
 * /reset-enabled-baseline, with a JSON body produced by
 * serializeResetEnabledBaselineOperationBody.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ResetEnabledBaselineRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetEnabledBaselineOperationSerializer : HttpSerializer.NonStreaming<ResetEnabledBaselineRequest> {
    override fun serialize(context: ExecutionContext, input: ResetEnabledBaselineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned in encoded form because it is a constant with no request values
            // to escape.
            path.encoded = "/reset-enabled-baseline"
        }
        val payload = serializeResetEnabledBaselineOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any Content-Type
        // already on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
