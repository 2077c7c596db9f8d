// Stand-in for the runtime's operation interfaces: the shapes that this library's serializer and
// deserializer classes implement.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

sealed interface HttpSerializer<T> {
    /** Turns a request model into an HTTP request whose body is built whole in memory. */
    interface NonStreaming<T> : HttpSerializer<T> {
        fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

sealed interface HttpDeserializer<T> {
    /** Turns a response, with its body already read into payload, into a model or an exception. */
    interface NonStreaming<T> : HttpDeserializer<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
