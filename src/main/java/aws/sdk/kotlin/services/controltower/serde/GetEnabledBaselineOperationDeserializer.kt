/*
 * Turns an HTTP response for the get-enabled-baseline call into a response object or a thrown
 * error. Non-success statuses go to throwGetEnabledBaselineError. Otherwise a present body fills
 * the builder, which is finished and built.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetEnabledBaselineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEnabledBaselineOperationDeserializer : HttpDeserializer.NonStreaming<GetEnabledBaselineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEnabledBaselineResponse {
        if (!call.response.status.isSuccess()) {
            throwGetEnabledBaselineError(context, call, payload)
        }

        val builder = GetEnabledBaselineResponse.Builder()
        if (payload != null) {
            deserializeGetEnabledBaselineOperationBody(builder, payload)
        }
        // Runs even when payload is null, so a success response with no body still passes through
        // correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }
}
