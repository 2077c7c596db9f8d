/*
 * Writes the JSON body for the reset-enabled-control request as an object with at most one string
 * member, enabledControlIdentifier.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ResetEnabledControlRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResetEnabledControlOperationBody(context: ExecutionContext, input: ResetEnabledControlRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    run {
        // The descriptor pairs the string kind with the wire key enabledControlIdentifier, and it
        // is rebuilt on every call.
        val ENABLEDCONTROLIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("enabledControlIdentifier"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ENABLEDCONTROLIDENTIFIER_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null identifier is omitted, which leaves {}; "c-9" gives
            // {"enabledControlIdentifier":"c-9"}.
            input.enabledControlIdentifier?.let { field(ENABLEDCONTROLIDENTIFIER_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
