/*
 * Encodes an UpdateEnabledControlRequest as a JSON object with `enabledControlIdentifier` and
 * `parameters` keys, using descriptors built once at file level and reused on every call.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.UpdateEnabledControlRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENABLEDCONTROLIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("enabledControlIdentifier"))

private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameters"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENABLEDCONTROLIDENTIFIER_DESCRIPTOR)
    field(PARAMETERS_DESCRIPTOR)
}

internal fun serializeUpdateEnabledControlOperationBody(context: ExecutionContext, input: UpdateEnabledControlRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written out; a request with only
        // enabledControlIdentifier set yields an object with that single key.
        input.enabledControlIdentifier?.let { field(ENABLEDCONTROLIDENTIFIER_DESCRIPTOR, it) }

        input.parameters?.let { listField(PARAMETERS_DESCRIPTOR) {
                // Each list element is written in order by
                // serializeEnabledControlParameterDocument, wrapped as an SdkSerializable.
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEnabledControlParameterDocument))
                }
            } }
    }

    return serializer.toByteArray()
}
