/*
 * Turns an HTTP response for the get-control-operation call into either a response object or a
 * thrown error. Non-success statuses go to throwGetControlOperationError. Otherwise the body, when
 * present, fills a builder that is then finished and built.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetControlOperationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetControlOperationOperationDeserializer : HttpDeserializer.NonStreaming<GetControlOperationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetControlOperationResponse {
        if (!call.response.status.isSuccess()) {
            // Returns Nothing, so the builder code below runs only for success statuses.
            throwGetControlOperationError(context, call, payload)
        }

        val builder = GetControlOperationResponse.Builder()
        if (payload != null) {
            deserializeGetControlOperationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
