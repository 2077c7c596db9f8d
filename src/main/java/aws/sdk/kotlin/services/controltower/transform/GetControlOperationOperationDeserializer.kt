/*
 * Turns the HTTP response of the get-control-operation call into a GetControlOperationResponse.
 * Error statuses go to throwGetControlOperationError, which never returns. Successful bodies are
 * read whole and parsed into a builder.
 */
package aws.sdk.kotlin.services.controltower.transform

import aws.sdk.kotlin.services.controltower.model.GetControlOperationResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetControlOperationOperationDeserializer : HttpDeserialize<GetControlOperationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetControlOperationResponse {
            if (!response.status.isSuccess()) throwGetControlOperationError(context, response)
            val builder = GetControlOperationResponse.Builder()
            
            // A null body read skips parsing, so the built response keeps controlOperation unset.
            response.body.readAll()?.let { deserializeGetControlOperationOperationBody(builder, it) }
            return builder.build()
    }
}
