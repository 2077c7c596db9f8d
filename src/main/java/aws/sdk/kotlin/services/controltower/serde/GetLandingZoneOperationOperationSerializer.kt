/*
 * Builds the HTTP request for GetLandingZoneOperation: a POST to a fixed path whose JSON body
 * comes from serializeGetLandingZoneOperationOperationBody.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetLandingZoneOperationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLandingZoneOperationOperationSerializer :
    HttpSerializer.NonStreaming<GetLandingZoneOperationRequest> {
    override fun serialize(context: ExecutionContext, input: GetLandingZoneOperationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/get-landingzone-operation"

        val payload = serializeGetLandingZoneOperationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body has content and no Content-Type header is present
        // yet, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
