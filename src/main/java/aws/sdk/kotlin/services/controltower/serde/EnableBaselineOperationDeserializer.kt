/*
 * Turns an HTTP response for EnableBaseline into an EnableBaselineResponse. Non-success statuses
 * go through throwEnableBaselineError; otherwise any body is parsed into a builder.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnableBaselineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class EnableBaselineOperationDeserializer : HttpDeserializer.NonStreaming<EnableBaselineResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EnableBaselineResponse {
        // Because throwEnableBaselineError returns Nothing, no response is built on failure. On
        // success, a null payload gives a response with no fields read.
        if (!call.response.status.isSuccess()) throwEnableBaselineError(context, call, payload)
        val builder = EnableBaselineResponse.Builder()
        if (payload != null)
            deserializeEnableBaselineOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
