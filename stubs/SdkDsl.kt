// Stand-in for the runtime's DSL marker: a small replacement written for this library's builders.
package aws.smithy.kotlin.runtime

/**
 * Marks the model Builders, so a nested builder block cannot reach the members of the outer one.
 */
@DslMarker
annotation class SdkDsl
