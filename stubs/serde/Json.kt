// Stand-in for the runtime's JSON serde: a small replacement in which jackson-core's streaming
// generator and parser do the writing and reading.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.OffsetDateTime

private val factory = JsonFactory()

/** The JSON key of a field. */
class JsonSerialName(val name: String)

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Document) {
        generator.writeFieldName(descriptor.serialName.name)
        writeDocument(value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun endStruct() = generator.writeEndObject()

    override fun serializeString(value: String) = generator.writeString(value)

    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    private fun writeDocument(value: Document?) {
        when (value) {
            null -> generator.writeNull()
            is Document.String -> generator.writeString(value.value)
            is Document.Number -> generator.writeNumber(value.value.toString())
            is Document.Boolean -> generator.writeBoolean(value.value)
            is Document.List -> {
                generator.writeStartArray()
                value.value.forEach(::writeDocument)
                generator.writeEndArray()
            }
            is Document.Map -> {
                generator.writeStartObject()
                value.value.forEach { (k, v) -> generator.writeFieldName(k); writeDocument(v) }
                generator.writeEndObject()
            }
        }
    }

    /** The JSON text written so far. */
    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON payload as a single stream of tokens. An empty payload reads as an empty object.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null

    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun expect(token: JsonToken) {
        val found = next()
        if (found != token) error("expected $token but found $found in the JSON")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        if (peek() != null) expect(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return ElementIterator()
    }

    override fun deserializeString(): String {
        next()
        return parser.valueAsString ?: error("expected a string but found ${parser.currentToken} in the JSON")
    }

    /**
     * In this stub the format argument is ignored and the text is always parsed as an ISO-8601
     * date-time with an offset. The runtime's JsonDeserializer instead chooses the parser by the
     * format it is given, for example epoch seconds.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = OffsetDateTime.parse(deserializeString()).toInstant()

    override fun deserializeDocument(): Document? = readDocument(next())

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private fun readDocument(token: JsonToken?): Document? = when (token) {
        JsonToken.START_OBJECT -> Document.Map(buildMap<String, Document?> { while (next() == JsonToken.FIELD_NAME) put(parser.currentName(), readDocument(next())) })
        JsonToken.START_ARRAY -> Document.List(buildList<Document?> { while (peek() != JsonToken.END_ARRAY) add(readDocument(next())); next() })
        JsonToken.VALUE_STRING -> Document.String(parser.text)
        JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> Document.Number(parser.numberValue)
        JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> Document.Boolean(token == JsonToken.VALUE_TRUE)
        JsonToken.VALUE_NULL -> null
        else -> error("expected a JSON value but found $token")
    }

    private inner class FieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? = when (next()) {
            JsonToken.FIELD_NAME -> {
                val name = parser.currentName()
                // A member whose value is JSON null reads as absent: it is passed over.
                if (peek() == JsonToken.VALUE_NULL) { next(); findNextFieldIndex() }
                else descriptor.fields.find { it.serialName.name == name }?.index ?: -1
            }
            JsonToken.END_OBJECT, null -> null
            else -> error("expected a key but found ${parser.currentToken} in the JSON")
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }

    private inner class ElementIterator : Deserializer.ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean {
            if (peek() != JsonToken.END_ARRAY) return true
            next()
            return false
        }

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }
}
