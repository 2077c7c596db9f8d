// Stand-in for the runtime's protocol helpers: a small replacement that carries an error
// reply's details and records them on the service exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * What an error reply says: its error code, cut to the bare name, and its message.
 */
data class ErrorDetails(val code: String?, val message: String?)

/**
 * The same response with payload as its body.
 */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

/**
 * Records on the exception the code and message of details, the reply's request id and its status.
 */
@JvmName("setAseErrorMetadataOf")
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, details: ErrorDetails?) {
    exception.errorCode = details?.code
    exception.errorMessage = details?.message
    exception.requestId = response.headers["X-Amzn-RequestId"]
    exception.statusCode = response.status.value
}

fun ServiceException.setAseErrorMetadata(response: HttpResponse, details: ErrorDetails?) =
    setAseErrorMetadata(this, response, details)
