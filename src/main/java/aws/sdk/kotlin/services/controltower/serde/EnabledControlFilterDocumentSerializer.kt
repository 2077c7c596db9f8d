/*
 * Writes an EnabledControlFilter as a JSON object whose six members are all arrays of strings.
 * Each call builds the field descriptors, registers them in one object descriptor, and then
 * serializeStruct writes each list the input holds. A null list leaves its key out entirely, while
 * an empty list still writes an empty array. Enum-typed entries are written as their value string.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.EnabledControlFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEnabledControlFilterDocument(serializer: Serializer, input: EnabledControlFilter) {
    // Every descriptor is SerialKind.List, and the JSON names are the keys in the request body, so
    // renaming one changes what is sent.
    val CONTROLIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlIdentifiers"))
    val DRIFTSTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("driftStatuses"))
    val INHERITANCEDRIFTSTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inheritanceDriftStatuses"))
    val PARENTIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parentIdentifiers"))
    val RESOURCEDRIFTSTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceDriftStatuses"))
    val STATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("statuses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTROLIDENTIFIERS_DESCRIPTOR)
        field(DRIFTSTATUSES_DESCRIPTOR)
        field(INHERITANCEDRIFTSTATUSES_DESCRIPTOR)
        field(PARENTIDENTIFIERS_DESCRIPTOR)
        field(RESOURCEDRIFTSTATUSES_DESCRIPTOR)
        field(STATUSES_DESCRIPTOR)
    }

    // Keys are written in the order of the blocks below, so statuses comes second even though it
    // is registered last above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is skipped here; for example, ["a","b"] becomes
        // "controlIdentifiers":["a","b"].
        input.controlIdentifiers?.let {
            listField(CONTROLIDENTIFIERS_DESCRIPTOR) {
                for (controlidentifierslist0 in input.controlIdentifiers) {
                    serializeString(controlidentifierslist0)
                }
            }
        }
        input.statuses?.let {
            listField(STATUSES_DESCRIPTOR) {
                for (enablementstatuslist0 in input.statuses) {
                    // Enum entries are written through .value, the wire string, not the Kotlin
                    // constant name.
                    serializeString(enablementstatuslist0.value)
                }
            }
        }
        input.driftStatuses?.let {
            listField(DRIFTSTATUSES_DESCRIPTOR) {
                for (driftstatuslist0 in input.driftStatuses) {
                    serializeString(driftstatuslist0.value)
                }
            }
        }
        input.parentIdentifiers?.let {
            listField(PARENTIDENTIFIERS_DESCRIPTOR) {
                for (parentidentifierslist0 in input.parentIdentifiers) {
                    // Parent identifiers are plain strings and are written unchanged.
                    serializeString(parentidentifierslist0)
                }
            }
        }
        input.inheritanceDriftStatuses?.let {
            listField(INHERITANCEDRIFTSTATUSES_DESCRIPTOR) {
                for (driftstatuslist0 in input.inheritanceDriftStatuses) {
                    serializeString(driftstatuslist0.value)
                }
            }
        }
        input.resourceDriftStatuses?.let {
            listField(RESOURCEDRIFTSTATUSES_DESCRIPTOR) {
                for (resourcedriftstatuslist0 in input.resourceDriftStatuses) {
                    // Resource drift entries use their own enum type but are written the same way,
                    // through .value.
                    serializeString(resourcedriftstatuslist0.value)
                }
            }
        }
    }
}
