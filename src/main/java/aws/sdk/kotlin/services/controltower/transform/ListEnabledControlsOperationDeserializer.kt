/*
 * Turns the HTTP response of the list-enabled-controls call into a ListEnabledControlsResponse. A
 * non-success status is passed to throwListEnabledControlsError, which never returns. Otherwise
 * the JSON body is read into a fresh builder, which is then built.
 */
package aws.sdk.kotlin.services.controltower.transform

import aws.sdk.kotlin.services.controltower.model.ListEnabledControlsResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListEnabledControlsOperationDeserializer : HttpDeserialize<ListEnabledControlsResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): ListEnabledControlsResponse {
        if (!response.status.isSuccess()) {
            throwListEnabledControlsError(context, response)
        }
        val builder = ListEnabledControlsResponse.Builder()
        // When readAll gives null, the body step is skipped and a response with no fields set is
        // built.
        response.body.readAll()?.let { payload ->
            deserializeListEnabledControlsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
