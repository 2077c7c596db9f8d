/*
 * Reads one JSON object from a Deserializer supplied by the caller into an EnabledControlSummary,
 * keeping controlIdentifier and skipping any other field. Because the caller passes in the
 * deserializer instead of a byte array, it can read an object nested inside a larger payload.
 */
package aws.sdk.kotlin.services.controltower.transform

import aws.sdk.kotlin.services.controltower.model.EnabledControlSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnabledControlSummaryDocument(deserializer: Deserializer): EnabledControlSummary {
    val builder = EnabledControlSummary.Builder()
    val CONTROLIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("controlIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTROLIDENTIFIER_DESCRIPTOR.index -> builder.controlIdentifier = deserializeString()
                // Unknown fields are skipped, so {"controlIdentifier":"c","arn":"a"} yields a
                // summary holding only "c".
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If controlIdentifier never appeared, build() runs with that property never assigned.
    return builder.build()
}
