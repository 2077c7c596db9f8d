/*
 * Turns a GetEnabledControl HTTP response into a GetEnabledControlResponse. A non-success status
 * goes to throwGetEnabledControlError, which returns Nothing and so always throws. Because of
 * that, the body parsing below runs only for successful calls.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetEnabledControlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEnabledControlOperationDeserializer : HttpDeserializer.NonStreaming<GetEnabledControlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEnabledControlResponse {
        if (!call.response.status.isSuccess()) {
            throwGetEnabledControlError(context, call, payload)
        }

        val builder = GetEnabledControlResponse.Builder()
        // A null payload leaves the builder unfilled, and correctErrors still runs before build on
        // both paths.
        if (payload != null) {
            deserializeGetEnabledControlOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
