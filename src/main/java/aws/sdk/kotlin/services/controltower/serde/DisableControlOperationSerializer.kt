/*
 * Builds the HTTP request for DisableControl: a POST to the fixed path /disable-control. Its body
 * comes from serializeDisableControlOperationBody and is wrapped as a byte body.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.DisableControlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DisableControlOperationSerializer : HttpSerializer.NonStreaming<DisableControlRequest> {
    public override fun serialize(context: ExecutionContext, input: DisableControlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/disable-control"
        val payload = serializeDisableControlOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // header already present.
        if(builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
