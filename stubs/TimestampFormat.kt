// Stand-in for the runtime's timestamp formats: the one format that the deserializers read.
package aws.smithy.kotlin.runtime.time

/**
 * Only ISO_8601 here; the runtime's enum also has EPOCH_SECONDS and RFC_5322.
 */
enum class TimestampFormat { ISO_8601 }
