/*
 * Writes a ControlOperationFilter as a JSON object through the smithy Serializer. Each of the
 * filter's five list properties gets a field descriptor that carries its JSON key, and all five
 * are registered on one object descriptor. The struct is then opened, filled field by field and
 * closed in a single chain, so nothing is written outside that begin/end pair.
 */
package aws.sdk.kotlin.services.controltower.serde

import aws.sdk.kotlin.services.controltower.model.ControlOperationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeControlOperationFilterDocument(serializer: Serializer, input: ControlOperationFilter) {
    // Descriptors are rebuilt on every call, and the string inside each JsonSerialName is the key
    // that appears in the output, so changing one changes the wire format.
    val ControlIdentifiersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlIdentifiers"))
    val ControlOperationTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("controlOperationTypes"))
    val EnabledControlIdentifiersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("enabledControlIdentifiers"))
    val StatusesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("statuses"))
    val TargetIdentifiersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetIdentifiers"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ControlIdentifiersDescriptor)
        field(ControlOperationTypesDescriptor)
        field(EnabledControlIdentifiersDescriptor)
        field(StatusesDescriptor)
        field(TargetIdentifiersDescriptor)
    }
    // Fields are written in the order controlIdentifiers, targetIdentifiers,
    // enabledControlIdentifiers, statuses, controlOperationTypes, which differs from the order in
    // which the descriptors were registered. endStruct must run after the last field to close the
    // object.
    serializer.beginStruct(objDescriptor).apply {
        // A null list is skipped, so its key is absent from the output. An empty list still writes
        // the key, with no elements inside it.
        input.controlIdentifiers?.let { it1 -> listField(ControlIdentifiersDescriptor) {
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
        input.targetIdentifiers?.let { it1 -> listField(TargetIdentifiersDescriptor) {
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
        input.enabledControlIdentifiers?.let { it1 -> listField(EnabledControlIdentifiersDescriptor) {
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
        // Statuses and operation types hold enum values, so each element is written as the string
        // from its value property.
        input.statuses?.let { it1 -> listField(StatusesDescriptor) {
                for (el0 in it1) {
                    serializeString(el0.value)
                }
            }
        }
        input.controlOperationTypes?.let { it1 -> listField(ControlOperationTypesDescriptor) {
                for (el0 in it1) {
                    serializeString(el0.value)
                }
            }
        }
    }.endStruct()
}
