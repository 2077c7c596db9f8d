// Stand-in for the runtime's execution context: the serializers and deserializers take one and
// read nothing from it.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds nothing here, unlike the runtime's context, which carries attributes.
 */
class ExecutionContext
