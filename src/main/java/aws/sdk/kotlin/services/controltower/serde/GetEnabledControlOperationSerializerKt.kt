/*
 * Turns a GetEnabledControlRequest into the JSON request body. Each call builds a descriptor that
 * maps the single request field to its JSON key. serializeStruct then writes the enclosing object,
 * and toByteArray returns the resulting bytes.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetEnabledControlRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetEnabledControlOperationBody(context: ExecutionContext, input: GetEnabledControlRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENABLEDCONTROLIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("enabledControlIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEDCONTROLIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the identifier is null, the key is omitted entirely rather than serialized as JSON
        // null.
        input.enabledControlIdentifier?.let { field(ENABLEDCONTROLIDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
