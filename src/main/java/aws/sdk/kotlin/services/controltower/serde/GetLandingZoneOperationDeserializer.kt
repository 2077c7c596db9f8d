/*
 * Turns a GetLandingZone HTTP response into a GetLandingZoneResponse. A failed status is handed to
 * throwGetLandingZoneError, so only successful responses reach the builder. Their body, when
 * present, is parsed into it.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetLandingZoneResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLandingZoneOperationDeserializer : HttpDeserializer.NonStreaming<GetLandingZoneResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLandingZoneResponse {
        if (!call.response.status.isSuccess()) {
            throwGetLandingZoneError(context, call, payload)
        }

        val builder = GetLandingZoneResponse.Builder()
        // With no payload the builder stays unfilled. correctErrors runs before build in either
        // case.
        if (payload != null) {
            deserializeGetLandingZoneOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
