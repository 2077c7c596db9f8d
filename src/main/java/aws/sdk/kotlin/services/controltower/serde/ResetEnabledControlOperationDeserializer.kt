/*
 * Turns a ResetEnabledControl HTTP result into a ResetEnabledControlResponse, or raises the
 * service error for a non-success status.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ResetEnabledControlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetEnabledControlOperationDeserializer : HttpDeserializer.NonStreaming<ResetEnabledControlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResetEnabledControlResponse {
        if (!call.response.status.isSuccess()) {
           // This call returns Nothing, so a failed status never reaches the builder below.
           throwResetEnabledControlError(context, call, payload)
        }
        val builder = ResetEnabledControlResponse.Builder()
        // A null payload leaves the builder untouched, yet correctErrors and build still run.
        if (payload != null) {
            deserializeResetEnabledControlOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
