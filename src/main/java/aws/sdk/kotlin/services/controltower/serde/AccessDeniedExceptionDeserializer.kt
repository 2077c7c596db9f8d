/*
 * Turns an error response body into an AccessDeniedException: it fills a new Builder from the JSON
 * payload, if there is one, then runs correctErrors and build().
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // With no payload, nothing is parsed and the message stays null.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
