/*
 * Entry point for GetLandingZoneOperation responses: a failed status becomes a thrown exception,
 * and a successful one becomes a GetLandingZoneOperationResponse built from the JSON body.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetLandingZoneOperationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLandingZoneOperationOperationDeserializer :
    HttpDeserializer.NonStreaming<GetLandingZoneOperationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetLandingZoneOperationResponse {
        // throwGetLandingZoneOperationError returns Nothing, so the builder steps below run only
        // for success statuses.
        if (!call.response.status.isSuccess()) {
            throwGetLandingZoneOperationError(context, call, payload)
        }

        val builder = GetLandingZoneOperationResponse.Builder()
        // A null payload leaves operationDetails unset.
        if (payload != null) {
            deserializeGetLandingZoneOperationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
