// Stand-in for the runtime's document type: a small replacement that holds one JSON value of any
// shape. The JSON serializer and deserializer in this folder write and read it whole.
package aws.smithy.kotlin.runtime.content

/**
 * A JSON value of any shape. A JSON null inside an array or object is a null element.
 */
sealed class Document {
    data class Number(val value: kotlin.Number) : Document()
    data class String(val value: kotlin.String) : Document()
    data class Boolean(val value: kotlin.Boolean) : Document()
    data class List(val value: kotlin.collections.List<Document?>) : Document()
    data class Map(val value: kotlin.collections.Map<kotlin.String, Document?>) : Document()
}
