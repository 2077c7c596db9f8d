/*
 * Encodes a GetLandingZoneRequest as a JSON object holding only its landingZoneIdentifier string.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.GetLandingZoneRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetLandingZoneOperationBody(context: ExecutionContext, input: GetLandingZoneRequest): ByteArray {
    val serializer = JsonSerializer()
    val LANDINGZONEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("landingZoneIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LANDINGZONEIDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When landingZoneIdentifier is null the field is omitted and the body is an empty object.
        // Otherwise the value is written under the landingZoneIdentifier key.
        input.landingZoneIdentifier?.let { field(LANDINGZONEIDENTIFIER_DESCRIPTOR, it) }
    }

    // These bytes become the request body in GetLandingZoneOperationSerializer.
    return serializer.toByteArray()
}
