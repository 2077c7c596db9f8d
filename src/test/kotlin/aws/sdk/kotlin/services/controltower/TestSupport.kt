package aws.sdk.kotlin.services.controltower

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.assertEquals

val context = ExecutionContext()

/** Serializes input and checks the request: a POST to path with a JSON body equal to json. */
fun <T> HttpSerializer.NonStreaming<T>.assertRequest(input: T, path: String, json: String) {
    val request = serialize(context, input)
    assertEquals(HttpMethod.POST, request.method)
    // The path is compared in encoded form, so an expected path with special characters must be
    // given percent-encoded.
    assertEquals(path, request.url.path.encoded)
    assertEquals("application/json", request.headers["Content-Type"])
    // The cast fails when the body was left as HttpBody.Empty, so every checked request must carry
    // bytes.
    assertEquals(json, (request.body as HttpBody.Bytes).bytes.decodeToString())
}

/** Hands the deserializer a reply with this body, status and headers, as a caller does. */
fun <T> HttpDeserializer.NonStreaming<T>.reply(body: String, status: Int = 200, vararg headers: Pair<String, String>): T {
    // The same bytes go both into the response body and into the payload argument.
    val payload = body.encodeToByteArray()
    // A later header that differs from an earlier one only in case replaces it.
    val response = HttpResponse(HttpStatusCode(status), Headers().apply { headers.forEach { (k, v) -> set(k, v) } }, HttpBody.fromBytes(payload))
    return deserialize(context, HttpCall(response), payload)
}
