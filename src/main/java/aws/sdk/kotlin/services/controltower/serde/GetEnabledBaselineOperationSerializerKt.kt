/*
 * Turns a GetEnabledBaselineRequest into the JSON request body. The descriptors are rebuilt on
 * every call and map the single request field to its JSON key. serializeStruct writes the
 * enclosing object, and toByteArray returns the finished bytes.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetEnabledBaselineRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetEnabledBaselineOperationBody(context: ExecutionContext, input: GetEnabledBaselineRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENABLEDBASELINEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("enabledBaselineIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEDBASELINEIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier is skipped, so the key is left out of the object rather than written
        // as JSON null.
        input.enabledBaselineIdentifier?.let { field(ENABLEDBASELINEIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
