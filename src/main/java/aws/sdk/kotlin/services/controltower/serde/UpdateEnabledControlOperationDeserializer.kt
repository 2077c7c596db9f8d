/*
 * Turns an UpdateEnabledControl HTTP response into the response model, handing non-success
 * statuses to throwUpdateEnabledControlError before any builder is created.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.UpdateEnabledControlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateEnabledControlOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEnabledControlResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEnabledControlResponse {
        if (!call.response.status.isSuccess()) throwUpdateEnabledControlError(context, call, payload)
        val builder = UpdateEnabledControlResponse.Builder()
        // A success with a null payload still returns a response with no body fields read; a body
        // of {"operationIdentifier":"op-6"} yields op-6, as the tests check.
        if (payload != null)
            deserializeUpdateEnabledControlOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
