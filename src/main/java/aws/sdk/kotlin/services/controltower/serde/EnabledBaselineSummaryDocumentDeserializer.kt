/*
 * Reads one JSON object from the shared deserializer into an EnabledBaselineSummary, field by
 * field. Five string keys are read directly, while driftStatusSummary and statusSummary are handed
 * to their own document deserializers on the same deserializer, so each consumes its nested object
 * in place before the loop resumes. Any other key is skipped. The loop ends when the object has no
 * more fields, and only then is the builder corrected and built.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnabledBaselineSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors are created again on every call. Each one's index is set by its position in the
 * OBJ_DESCRIPTOR block, and the when branches below match against those indexes.
 */
fun deserializeEnabledBaselineSummaryDocument(deserializer: Deserializer): EnabledBaselineSummary {
    val builder = EnabledBaselineSummary.Builder()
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
    // Keys may arrive in any order. If a key repeats, the later value overwrites the builder
    // field.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BASELINEIDENTIFIER_DESCRIPTOR.index -> builder.baselineIdentifier = deserializeString()
                BASELINEVERSION_DESCRIPTOR.index -> builder.baselineVersion = deserializeString()
                DRIFTSTATUSSUMMARY_DESCRIPTOR.index -> builder.driftStatusSummary = deserializeEnabledBaselineDriftStatusSummaryDocument(deserializer)
                PARENTIDENTIFIER_DESCRIPTOR.index -> builder.parentIdentifier = deserializeString()
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializeEnablementStatusSummaryDocument(deserializer)
                TARGETIDENTIFIER_DESCRIPTOR.index -> builder.targetIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object is consumed and before build, so it sees
    // every field that was set.
    builder.correctErrors()
    return builder.build()
}
