/*
 * Builds the JSON request body for the get-baseline call: a one-field object descriptor maps
 * baselineIdentifier to its JSON key, and the struct is written and returned as bytes.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetBaselineRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetBaselineOperationBody(context: ExecutionContext, input: GetBaselineRequest): ByteArray {
    val serializer = JsonSerializer()
    val BASELINEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("baselineIdentifier"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASELINEIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier leaves the key out entirely rather than writing it as null.
        input.baselineIdentifier?.let { field(BASELINEIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
