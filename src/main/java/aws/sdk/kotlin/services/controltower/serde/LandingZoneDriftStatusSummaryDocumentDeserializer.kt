/*
 * Reads a drift-status summary object, keeps only its status, and returns the built
 * LandingZoneDriftStatusSummary. The landing-zone detail reader calls it with its own
 * deserializer, so this function must consume the whole object, including unknown keys, before it
 * returns.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.LandingZoneDriftStatus
import aws.sdk.kotlin.services.controltower.model.LandingZoneDriftStatusSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLandingZoneDriftStatusSummaryDocument(deserializer: Deserializer): LandingZoneDriftStatusSummary {
    val builder = LandingZoneDriftStatusSummary.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string is converted with LandingZoneDriftStatus.fromValue. A repeated status
                // key overwrites the earlier value.
                STATUS_DESCRIPTOR.index -> builder.status = LandingZoneDriftStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // As in the other readers here, correctErrors runs after the loop and before build.
    builder.correctErrors()
    return builder.build()
}
