// Stand-in for the runtime's HTTP types: a small replacement holding one exchange's response, its
// status, headers and body, as the serializers and deserializers of this library use them.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * One exchange with the service, as the caller hands it to a deserializer.
 */
data class HttpCall(val response: HttpResponse)

data class HttpResponse(
    val status: HttpStatusCode,
    val headers: Headers = Headers(),
    val body: HttpBody = HttpBody.Empty,
)

data class HttpStatusCode(val value: Int)

/**
 * True for a 2xx status.
 */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * POST only, unlike the runtime, which also has GET, PUT and more.
 */
enum class HttpMethod { POST }

/**
 * Header names are matched without regard to case.
 */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    /**
     * Sets the header only when it has no value yet.
     */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

sealed class HttpBody {
    object Empty : HttpBody()

    class Bytes(val bytes: ByteArray) : HttpBody()

    companion object {
        /**
         * An empty or missing payload gives Empty.
         */
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}
