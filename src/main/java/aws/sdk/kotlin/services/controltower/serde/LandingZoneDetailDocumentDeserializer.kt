/*
 * Reads one landing-zone detail object from a deserializer positioned at it and returns the built
 * LandingZoneDetail. Field descriptors map JSON names to indexes. The struct loop dispatches on
 * each index, calls into the drift-status reader and a list reader for remediation types, and
 * stops when no fields remain. The nested readers share this deserializer, so each one must
 * consume exactly its own value before the loop asks for the next field.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.LandingZoneDetail
import aws.sdk.kotlin.services.controltower.model.LandingZoneStatus
import aws.sdk.kotlin.services.controltower.model.RemediationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLandingZoneDetailDocument(deserializer: Deserializer): LandingZoneDetail {
    val builder = LandingZoneDetail.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DRIFTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("driftStatus"))
    val LATESTAVAILABLEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("latestAvailableVersion"))
    val MANIFEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("manifest"))
    val REMEDIATIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("remediationTypes"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // Registering each descriptor here gives it the index that the when branches below compare
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DRIFTSTATUS_DESCRIPTOR)
        field(LATESTAVAILABLEVERSION_DESCRIPTOR)
        field(MANIFEST_DESCRIPTOR)
        field(REMEDIATIONTYPES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested object is read through the same deserializer, and the loop resumes
                // after that object once the call returns.
                DRIFTSTATUS_DESCRIPTOR.index -> builder.driftStatus = deserializeLandingZoneDriftStatusSummaryDocument(deserializer)
                LATESTAVAILABLEVERSION_DESCRIPTOR.index -> builder.latestAvailableVersion = deserializeString()
                // The manifest is kept as a free-form document rather than mapped to a typed
                // model.
                MANIFEST_DESCRIPTOR.index -> builder.manifest = deserializeDocument()
                // A fresh list is built for each occurrence of remediationTypes, so a repeated key
                // replaces the earlier list instead of appending to it.
                REMEDIATIONTYPES_DESCRIPTOR.index -> builder.remediationTypes = run {
                    val col0 = mutableListOf<RemediationType>()
                    deserializer.deserializeList(REMEDIATIONTYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries are consumed with deserializeNull and dropped. For
                            // example, ["A", null] yields a list with one element.
                            val el0 = if (nextHasValue()) { RemediationType.fromValue(deserializeString()) } else { deserializeNull(); null }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    col0
                }
                // The status arrives as a string and is converted with
                // LandingZoneStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = LandingZoneStatus.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index means the object is exhausted. Any unrecognised key reaches the
                // else branch, and its value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
