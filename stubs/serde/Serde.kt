// Stand-in for the runtime's format-free serde layer: a small replacement with the descriptors,
// the Serializer and Deserializer shapes and the helpers that this library's serde code calls.
// JsonSerializer and JsonDeserializer (Json.kt) do the work.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import java.time.Instant

enum class SerialKind { String, Enum, Struct, List, Timestamp, Document }

/**
 * One member of an object: its kind and its JSON key. SdkObjectDescriptor.build gives it its index.
 */
class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        /** Adds the field, whose index is its place in the order of these calls. */
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

/**
 * This stub has field writers only for String and Document values; the runtime's StructSerializer
 * also has overloads for numbers, booleans, timestamps and nested structs.
 */
interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Document)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

/**
 * A value that writes itself into a serializer, such as one element of a list of objects.
 */
fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializeFn(it, value) }

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/**
 * Reads values in the order they stand in the input; a reader of a nested value goes on from where
 * its caller stands.
 */
interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the next field, null at the object's end, and -1 for a key no descriptor holds.
         * A field whose value is JSON null is passed over, as if it were absent.
         */
        fun findNextFieldIndex(): Int?

        /** Passes over the current field's value whole. */
        fun skipValue()
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean

        /** False when the next element is a JSON null. */
        fun nextHasValue(): Boolean
    }
}

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInstant(format: TimestampFormat): Instant
    fun deserializeDocument(): Document?
    fun deserializeNull(): Nothing?
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
