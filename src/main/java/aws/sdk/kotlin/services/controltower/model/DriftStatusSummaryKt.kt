/*
 * Exposes the EnabledControlDriftTypes companion to public inline builder code.
 */
@file:JvmName("DriftStatusSummaryKt")

package aws.sdk.kotlin.services.controltower.model

@PublishedApi
internal val awsSdkKotlinServicesControltowerModelEnabledControlDriftTypesDslBuilderRef = EnabledControlDriftTypes.Companion
