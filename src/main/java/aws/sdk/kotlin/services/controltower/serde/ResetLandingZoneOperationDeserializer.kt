/*
 * Turns a ResetLandingZone HTTP result into a ResetLandingZoneResponse, passing failures to
 * throwResetLandingZoneError and success bodies to deserializeResetLandingZoneOperationBody.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ResetLandingZoneResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetLandingZoneOperationDeserializer : HttpDeserializer.NonStreaming<ResetLandingZoneResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResetLandingZoneResponse {
        if (!call.response.status.isSuccess()) {
           // A non-success status is handed to throwResetLandingZoneError before any response is
           // built.
           throwResetLandingZoneError(context, call, payload)
        }
        val builder = ResetLandingZoneResponse.Builder()
        // With no payload, the response is built from an empty builder after correctErrors runs.
        if (payload != null) {
            deserializeResetLandingZoneOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
