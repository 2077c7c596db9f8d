/*
 * Turns an HTTP response for DisableControl into a DisableControlResponse. Non-success statuses go
 * to throwDisableControlError, which always throws; otherwise any body is parsed into a builder
 * before correctErrors and build.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.DisableControlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DisableControlOperationDeserializer : HttpDeserializer.NonStreaming<DisableControlResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableControlResponse {
        if (!call.response.status.isSuccess()) throwDisableControlError(context, call, payload)
        val builder = DisableControlResponse.Builder()
        // With no payload, nothing is parsed and the response is built from an empty builder.
        if (payload != null)
            deserializeDisableControlOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
