/*
 * Converts an HTTP call into an UpdateLandingZoneResponse. A non-success status goes to
 * throwUpdateLandingZoneError, which returns Nothing and so always throws; otherwise the JSON
 * body, when present, fills a builder.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.UpdateLandingZoneResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateLandingZoneOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLandingZoneResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLandingZoneResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateLandingZoneError(context, call, payload)
        }

        return UpdateLandingZoneResponse.Builder().apply {
            if (payload != null) {
                deserializeUpdateLandingZoneOperationBody(this, payload)
            }
            // Runs even when the payload is null, before build is called.
            correctErrors()
        }.build()
    }
}
