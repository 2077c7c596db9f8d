// Stand-in for the runtime's restJson1 error reader: a small replacement that finds an error
// reply's code and message, with jackson-core reading the body.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    /**
     * The code comes from the X-Amzn-Errortype header, else from the body's "code" or "__type";
     * the message from the body's "message" or "Message". A body that is not a JSON object throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            factory.createParser(payload).use { parser ->
                check(parser.nextToken() == JsonToken.START_OBJECT) { "an error body must be a JSON object" }
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    if (parser.nextToken() == JsonToken.VALUE_STRING) body[name] = parser.text else parser.skipChildren()
                }
            }
        }
        val code = headers["X-Amzn-Errortype"] ?: body["code"] ?: body["__type"]
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), body["message"] ?: body["Message"])
    }
}
