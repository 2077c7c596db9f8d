/*
 * Reads one EnabledBaselineDetails JSON object and returns the built model. String members are
 * read directly, while driftStatusSummary and statusSummary are handed to their own document
 * readers with the same deserializer, which consume the nested object and return to this loop at
 * the next key. Unknown keys are skipped and absent keys leave the builder's value unset.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnabledBaselineDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnabledBaselineDetailsDocument(deserializer: Deserializer): EnabledBaselineDetails {
    val builder = EnabledBaselineDetails.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BASELINEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("baselineIdentifier"))
    val BASELINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("baselineVersion"))
    val DRIFTSTATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("driftStatusSummary"))
    val PARENTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentIdentifier"))
    val STATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("statusSummary"))
    val TARGETIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BASELINEIDENTIFIER_DESCRIPTOR)
        field(BASELINEVERSION_DESCRIPTOR)
        field(DRIFTSTATUSSUMMARY_DESCRIPTOR)
        field(PARENTIDENTIFIER_DESCRIPTOR)
        field(STATUSSUMMARY_DESCRIPTOR)
        field(TARGETIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BASELINEIDENTIFIER_DESCRIPTOR.index -> builder.baselineIdentifier = deserializeString()
                BASELINEVERSION_DESCRIPTOR.index -> builder.baselineVersion = deserializeString()
                // Passing the outer deserializer lets the nested reader continue from the current
                // position; for {"driftStatusSummary":{"types":{...}}} it returns once that inner
                // object closes.
                DRIFTSTATUSSUMMARY_DESCRIPTOR.index -> builder.driftStatusSummary = deserializeEnabledBaselineDriftStatusSummaryDocument(deserializer)
                PARENTIDENTIFIER_DESCRIPTOR.index -> builder.parentIdentifier = deserializeString()
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializeEnablementStatusSummaryDocument(deserializer)
                TARGETIDENTIFIER_DESCRIPTOR.index -> builder.targetIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every present key has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
