/*
 * Turns the HTTP response of a CreateLandingZone call into a CreateLandingZoneResponse.
 * Non-success statuses are sent to the error path, and otherwise a builder is filled from the
 * body.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.CreateLandingZoneResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLandingZoneOperationDeserializer : HttpDeserializer.NonStreaming<CreateLandingZoneResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLandingZoneResponse {
        // Error statuses are passed to throwCreateLandingZoneError before any body parsing, so the
        // code below only handles success responses.
        if (!call.response.status.isSuccess()) throwCreateLandingZoneError(context, call, payload)
        
        val builder = CreateLandingZoneResponse.Builder()
        // A null payload leaves the builder empty, and correctErrors and build still run on it.
        payload?.also { deserializeCreateLandingZoneOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
