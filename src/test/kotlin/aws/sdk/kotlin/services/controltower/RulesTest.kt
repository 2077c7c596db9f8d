/*
 * Checks, through the reply and assertRequest helpers, how the Control Tower serializers and
 * deserializers turn request models into JSON, JSON replies into models, and error replies into
 * exceptions. Error tests hand a deserializer a status, headers and body, then assert which
 * exception class is thrown and what code, message, request id and status it carries. Model tests
 * feed success bodies with unknown keys, JSON nulls and unlisted enum strings and assert the
 * parsed values. Each test builds its own deserializer instances.
 */
package aws.sdk.kotlin.services.controltower

import aws.sdk.kotlin.services.controltower.model.*
import aws.sdk.kotlin.services.controltower.serde.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class RulesTest {
    /**
     * The reply body shared by every deserializer in the first test; it carries only a message, so
     * the error code has to come from the header.
     */
    private val notFound = """{"message":"gone"}"""

    @Test
    fun everyOperationTurnsAnErrorReplyIntoTheTypedExceptionWithItsMetadata() {
        // Typed with a star projection so deserializers of different output types share one list;
        // only the thrown exception is checked, never the output.
        val deserializers: List<HttpDeserializer.NonStreaming<*>> = listOf(
            GetLandingZoneOperationDeserializer(), GetLandingZoneOperationOperationDeserializer(),
            GetControlOperationOperationDeserializer(), GetEnabledControlOperationDeserializer(),
            GetEnabledBaselineOperationDeserializer(), DisableControlOperationDeserializer(),
            ResetEnabledControlOperationDeserializer(), UpdateEnabledControlOperationDeserializer(),
            CreateLandingZoneOperationDeserializer(), EnableBaselineOperationDeserializer(),
            ResetLandingZoneOperationDeserializer(), UpdateLandingZoneOperationDeserializer(),
        )
        for (deserializer in deserializers) {
            // The class name is passed as the failure message, so a failing run shows which
            // deserializer did not throw the expected type.
            val e = assertFailsWith<ResourceNotFoundException>(deserializer::class.simpleName) {
                // The header name is lower-cased on purpose: the Headers stub matches names
                // without regard to case, so it is still found as X-Amzn-Errortype.
                deserializer.reply(notFound, 404, "x-amzn-errortype" to "ResourceNotFoundException", "X-Amzn-RequestId" to "req-1")
            }
            // The message, error code, error message and request id are compared together, so a
            // single assertion shows every mismatched value at once.
            assertEquals(listOf("gone", "ResourceNotFoundException", "gone", "req-1"), listOf(e.message, e.errorCode, e.errorMessage, e.requestId))
            assertEquals(404, e.statusCode)
        }
    }

    @Test
    fun eachErrorCodeNamesItsOwnException() {
        val codes = mapOf(
            "AccessDeniedException" to AccessDeniedException::class, "ConflictException" to ConflictException::class,
            "InternalServerException" to InternalServerException::class, "ResourceNotFoundException" to ResourceNotFoundException::class,
            "ServiceQuotaExceededException" to ServiceQuotaExceededException::class, "ThrottlingException" to ThrottlingException::class,
            "ValidationException" to ValidationException::class,
        )
        for ((code, type) in codes) {
            val e = assertFailsWith<ControlTowerException> {
                DisableControlOperationDeserializer().reply("""{"__type":"com.example#$code:http://internal/","message":"m"}""", 400)
            }
            assertEquals(type, e::class)
            assertEquals(code to "m", e.errorCode to e.message)
        }
        val noMessage = assertFailsWith<ValidationException> {
            // A JSON null message is not a string, so the error reader never stores it and the
            // exception's message stays null.
            DisableControlOperationDeserializer().reply("""{"__type":"ValidationException","message":null}""", 400)
        }
        assertNull(noMessage.message)
    }

    @Test
    fun unknownCodesAndUnreadableBodiesGiveTheBaseException() {
        val unknown = assertFailsWith<ControlTowerException> {
            // No header is sent, so the code comes from the body's "code" key and the message from
            // the capitalised "Message" fallback; the code names no known exception, so the base
            // class is expected.
            GetLandingZoneOperationDeserializer().reply("""{"code":"BrandNewException","Message":"new"}""", 400)
        }
        assertEquals(ControlTowerException::class, unknown::class)
        assertEquals("new" to "BrandNewException", unknown.message to unknown.errorCode)

        val unreadable = assertFailsWith<ControlTowerException> {
            // An HTML body fails the error reader's JSON-object check; the test expects that
            // failure as the cause, while the status and request id are still recorded.
            GetLandingZoneOperationDeserializer().reply("<html>Bad Gateway</html>", 502, "X-Amzn-RequestId" to "req-2")
        }
        assertEquals(ControlTowerException::class, unreadable::class)
        assertNotNull(unreadable.cause)
        assertEquals(502 to "req-2", unreadable.statusCode to unreadable.requestId)
        assertNull(unreadable.errorCode)
    }

    @Test
    fun serviceQuotaIsMappedOnlyWhereTheOperationNamesIt() {
        val body = """{"message":"quota"}"""
        val quota = "X-Amzn-Errortype" to "ServiceQuotaExceededException"
        // DisableControl maps ServiceQuotaExceededException to its own type.
        assertFailsWith<ServiceQuotaExceededException> { DisableControlOperationDeserializer().reply(body, 402, quota) }
        // UpdateLandingZone does not map this code, so it throws the base exception, which still
        // carries the code as errorCode.
        val e = assertFailsWith<ControlTowerException> { UpdateLandingZoneOperationDeserializer().reply(body, 402, quota) }
        assertEquals(ControlTowerException::class, e::class)
        assertEquals("ServiceQuotaExceededException", e.errorCode)
    }

    @Test
    fun nullRequestFieldsAreLeftOut() {
        // Only targetIdentifier is set, so the body holds that key alone; a field that is never
        // set must not appear as JSON null.
        DisableControlOperationSerializer().assertRequest(DisableControlRequest { targetIdentifier = "t" },
            "/disable-control", """{"targetIdentifier":"t"}""")
        // With no fields set at all, the body is the empty object "{}" rather than an empty
        // payload.
        UpdateEnabledControlOperationSerializer().assertRequest(UpdateEnabledControlRequest { }, "/update-enabled-control", "{}")
    }

    @Test
    fun unknownKeysAreSkippedAndNullListElementsDropped() {
        // The keys extra, new, zone, future and trailing are not model members and must be skipped
        // whole, nested values included; null list elements must be dropped.
        val details = GetEnabledControlOperationDeserializer().reply("""{"extra":{"a":[1,{"b":null}]},"enabledControlDetails":{
            "new":[{"x":[]},2],"arn":"arn:ec","targetRegions":[null,{"name":"us-east-1","zone":{"z":1}},null],
            "parameters":[null],"driftStatusSummary":{"types":{"future":{"status":"X"},"resource":{"status":"IN_SYNC"}}}},
            "trailing":true}""").enabledControlDetails!!
        assertEquals("arn:ec", details.arn)
        assertEquals(listOf("us-east-1"), details.targetRegions!!.map { it.name })
        // A list whose only element is null gives an empty list, not null.
        assertEquals(emptyList(), details.parameters)
        assertEquals(DriftStatus.InSync, details.driftStatusSummary?.types?.resource?.status)
        // inheritance is absent from types, so it stays null, while the unknown key future beside
        // it is ignored.
        assertNull(details.driftStatusSummary?.types?.inheritance)
        val zone = GetLandingZoneOperationDeserializer().reply("""{"landingZone":{"remediationTypes":[null,"INHERITANCE_DRIFT"]}}""").landingZone!!
        assertEquals(listOf<RemediationType>(RemediationType.InheritanceDrift), zone.remediationTypes)
    }

    @Test
    fun unknownEnumValuesAreKeptAndUnknownDriftIsAListedValue() {
        val op = GetControlOperationOperationDeserializer().reply(
            """{"controlOperation":{"operationType":"MOVE_CONTROL","status":"PAUSED"}}""").controlOperation!!
        // Enum strings the model does not list are kept verbatim inside SdkUnknown, so they
        // compare equal to SdkUnknown built from the same text.
        assertEquals(ControlOperationType.SdkUnknown("MOVE_CONTROL"), op.operationType)
        assertEquals(ControlOperationStatus.SdkUnknown("PAUSED"), op.status)
        val zone = GetLandingZoneOperationDeserializer().reply("""{"landingZone":{"status":"PAUSED","driftStatus":{"status":"PARTIAL"}}}""").landingZone!!
        assertEquals(LandingZoneStatus.SdkUnknown("PAUSED"), zone.status)
        assertEquals(LandingZoneDriftStatus.SdkUnknown("PARTIAL"), zone.driftStatus?.status)
        val drift = GetEnabledControlOperationDeserializer().reply(
            """{"enabledControlDetails":{"driftStatusSummary":{"driftStatus":"UNKNOWN","types":{"inheritance":{"status":"LATER"}}}}}""")
            .enabledControlDetails!!.driftStatusSummary!!
        // UNKNOWN is a value the DriftStatus enum lists, so it maps to DriftStatus.Unknown, not to
        // SdkUnknown("UNKNOWN"); LATER below is unlisted and does.
        assertEquals(DriftStatus.Unknown, drift.driftStatus)
        assertEquals(DriftStatus.SdkUnknown("LATER"), drift.types?.inheritance?.status)
    }

    @Test
    fun driftSummariesWithEqualTypesAreEqualAndHashAlike() {
        // Builds a summary from a fresh parse each time, so equality is tested on separate
        // instances; only the resource status varies.
        fun summary(resource: String) = GetEnabledControlOperationDeserializer().reply("""{"enabledControlDetails":{"driftStatusSummary":
            {"driftStatus":"DRIFTED","types":{"inheritance":{"status":"IN_SYNC"},"resource":{"status":"$resource"}}}}}""")
            .enabledControlDetails!!.driftStatusSummary!!
        assertEquals(summary("DRIFTED"), summary("DRIFTED"))
        assertEquals(summary("DRIFTED").hashCode(), summary("DRIFTED").hashCode())
        // Changing only the nested resource status must break equality, so the comparison reaches
        // into types.
        assertNotEquals(summary("DRIFTED"), summary("IN_SYNC"))
    }
}
