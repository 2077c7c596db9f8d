/*
 * Builds the HTTP request for updating an enabled control: a POST to a fixed path, with a JSON
 * body produced by serializeUpdateEnabledControlOperationBody.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.UpdateEnabledControlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateEnabledControlOperationSerializer : HttpSerializer.NonStreaming<UpdateEnabledControlRequest> {
    /**
     * Serialize a value to a new [HttpRequestBuilder] instance
     */
    override fun serialize(context: ExecutionContext, input: UpdateEnabledControlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/update-enabled-control"
        val body = serializeUpdateEnabledControlOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // Content-Type is added only when the body is not Empty, and setMissing keeps any value
        // already present in the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
