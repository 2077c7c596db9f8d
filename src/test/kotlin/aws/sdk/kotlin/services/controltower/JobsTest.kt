/*
 * Checks the ControlTower request serializers and response deserializers against literal JSON,
 * mostly in pairs per operation: a request is passed to assertRequest with its expected path and
 * JSON body, then a JSON reply goes to the matching deserializer and the model is asserted on.
 * Further tests cover request-only and response-only operations, document serialization and
 * deserialization without HTTP, and model semantics such as copy, equality, toString and enum
 * lookup.
 */
package aws.sdk.kotlin.services.controltower

import aws.sdk.kotlin.services.controltower.model.*
import aws.sdk.kotlin.services.controltower.serde.*
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class JobsTest {
    @Test
    fun getLandingZone() {
        // The request sets only landingZoneIdentifier, so the expected body is the single-key
        // object {"landingZoneIdentifier":"lz-1"} at /get-landingzone.
        GetLandingZoneOperationSerializer().assertRequest(GetLandingZoneRequest { landingZoneIdentifier = "lz-1" },
            "/get-landingzone", """{"landingZoneIdentifier":"lz-1"}""")
        // The reply nests a manifest of arbitrary JSON, a list holding a string and an object with
        // a mixed number and boolean list, plus a remediation type that is not one of the named
        // constants.
        val zone = GetLandingZoneOperationDeserializer().reply("""{"landingZone":{"arn":"arn:lz","version":"3.2",
            "latestAvailableVersion":"3.3","status":"ACTIVE","driftStatus":{"status":"DRIFTED"},
            "manifest":{"regions":["us-east-1",{"deep":[1,2.5,false]}],"logging":{"days":60,"on":true}},
            "remediationTypes":["INHERITANCE_DRIFT","NEW_TYPE"]}}""").landingZone!!
        assertEquals(listOf("arn:lz", "3.2", "3.3"), listOf(zone.arn, zone.version, zone.latestAvailableVersion))
        assertEquals(LandingZoneStatus.Active, zone.status)
        assertEquals(LandingZoneDriftStatus.Drifted, zone.driftStatus?.status)
        // NEW_TYPE has no named constant, so it is compared against
        // RemediationType.fromValue("NEW_TYPE"), which shows an unrecognised value is kept rather
        // than failing the parse.
        assertEquals(listOf(RemediationType.InheritanceDrift, RemediationType.fromValue("NEW_TYPE")), zone.remediationTypes)
        // The expected manifest mirrors the JSON exactly: 1 and 60 as Document.Number of an int,
        // 2.5 as a decimal number and booleans as Document.Boolean, in a map inside a list inside
        // a map.
        val manifest = Document.Map(mapOf(
            "regions" to Document.List(listOf(Document.String("us-east-1"),
                Document.Map(mapOf("deep" to Document.List(listOf(Document.Number(1), Document.Number(2.5), Document.Boolean(false))))))),
            "logging" to Document.Map(mapOf("days" to Document.Number(60), "on" to Document.Boolean(true)))))
        assertEquals(manifest, zone.manifest)
    }

    @Test
    fun getLandingZoneOperation() {
        // The operation identifier op-1 is expected as the sole body key for
        // /get-landingzone-operation.
        GetLandingZoneOperationOperationSerializer().assertRequest(GetLandingZoneOperationRequest { operationIdentifier = "op-1" },
            "/get-landingzone-operation", """{"operationIdentifier":"op-1"}""")
        val details = GetLandingZoneOperationOperationDeserializer().reply(
            """{"operationDetails":{"operationIdentifier":"op-1","operationType":"UPDATE","status":"IN_PROGRESS"}}""").operationDetails!!
        assertEquals("op-1", details.operationIdentifier)
        assertEquals(LandingZoneOperationType.Update, details.operationType)
        assertEquals(LandingZoneOperationStatus.InProgress, details.status)
    }

    @Test
    fun getControlOperation() {
        GetControlOperationOperationSerializer().assertRequest(GetControlOperationRequest { operationIdentifier = "op-2" },
            "/get-control-operation", """{"operationIdentifier":"op-2"}""")
        // The two timestamps test parsing: endTime has a half-second fraction and startTime an
        // offset of +02:00 instead of Z.
        val op = GetControlOperationOperationDeserializer().reply("""{"controlOperation":{"controlIdentifier":"c",
            "enabledControlIdentifier":"ec","endTime":"2024-05-01T10:15:30.5Z","operationIdentifier":"op-2",
            "operationType":"RESET_ENABLED_CONTROL","startTime":"2024-05-01T12:00:00+02:00","status":"FAILED",
            "statusMessage":"no","targetIdentifier":"ou-1"}}""").controlOperation!!
        assertEquals(listOf("c", "ec", "op-2", "no", "ou-1"),
            listOf(op.controlIdentifier, op.enabledControlIdentifier, op.operationIdentifier, op.statusMessage, op.targetIdentifier))
        // The fraction .5 is expected as 500 milliseconds.
        assertEquals(Instant.parse("2024-05-01T10:15:30.500Z"), op.endTime)
        // 12:00 at +02:00 is 10:00 in UTC, so the parsed instant must be normalised rather than
        // taken as local time.
        assertEquals(Instant.parse("2024-05-01T10:00:00Z"), op.startTime)
        assertEquals(ControlOperationType.ResetEnabledControl, op.operationType)
        assertEquals(ControlOperationStatus.Failed, op.status)
        // A second reply sets endTime and statusMessage to explicit JSON null and omits every
        // other key; both must come back as null while status is still read.
        val running = GetControlOperationOperationDeserializer().reply(
            """{"controlOperation":{"status":"IN_PROGRESS","endTime":null,"statusMessage":null}}""").controlOperation!!
        assertEquals(listOf(ControlOperationStatus.InProgress, null, null), listOf(running.status, running.endTime, running.statusMessage))
    }

    @Test
    fun getEnabledControl() {
        GetEnabledControlOperationSerializer().assertRequest(GetEnabledControlRequest { enabledControlIdentifier = "ec-1" },
            "/get-enabled-control", """{"enabledControlIdentifier":"ec-1"}""")
        // The parameters carry values of two shapes, a string and a list, and the drift summary
        // has both inheritance and resource types plus a top-level driftStatus.
        val details = GetEnabledControlOperationDeserializer().reply("""{"enabledControlDetails":{"arn":"arn:ec",
            "controlIdentifier":"c","parentIdentifier":"p","targetIdentifier":"t",
            "parameters":[{"key":"a","value":"x"},{"key":"b","value":[1]}],
            "targetRegions":[{"name":"us-east-1"},{"name":"eu-west-1"}],
            "driftStatusSummary":{"driftStatus":"DRIFTED","types":{"inheritance":{"status":"IN_SYNC"},"resource":{"status":"DRIFTED"}}},
            "statusSummary":{"status":"UNDER_CHANGE","lastOperationIdentifier":"op-3"}}}""").enabledControlDetails!!
        assertEquals(listOf("arn:ec", "c", "p", "t"), listOf(details.arn, details.controlIdentifier, details.parentIdentifier, details.targetIdentifier))
        // Mapping each parameter to a key and value pair checks both the order of the parameters
        // array and each value's Document shape.
        assertEquals(listOf("a" to Document.String("x"), "b" to Document.List(listOf(Document.Number(1)))), details.parameters!!.map { it.key to it.value })
        assertEquals(listOf("us-east-1", "eu-west-1"), details.targetRegions!!.map { it.name })
        val drift = details.driftStatusSummary!!
        // The summary's own driftStatus and each drift type's status all map through DriftStatus,
        // with DRIFTED and IN_SYNC as the two values used.
        assertEquals(DriftStatus.Drifted, drift.driftStatus)
        assertEquals(DriftStatus.InSync, drift.types?.inheritance?.status)
        assertEquals(DriftStatus.Drifted, drift.types?.resource?.status)
        assertEquals(EnablementStatus.UnderChange, details.statusSummary?.status)
        assertEquals("op-3", details.statusSummary?.lastOperationIdentifier)
    }

    @Test
    fun getEnabledBaseline() {
        GetEnabledBaselineOperationSerializer().assertRequest(GetEnabledBaselineRequest { enabledBaselineIdentifier = "eb-1" },
            "/get-enabled-baseline", """{"enabledBaselineIdentifier":"eb-1"}""")
        // Unlike the enabled-control reply, this baseline drift summary has no driftStatus and
        // only an inheritance type, the shape the baseline drift readers recognise.
        val details = GetEnabledBaselineOperationDeserializer().reply("""{"enabledBaselineDetails":{"arn":"arn:eb",
            "baselineIdentifier":"b","baselineVersion":"4.0","parentIdentifier":"p","targetIdentifier":"t",
            "driftStatusSummary":{"types":{"inheritance":{"status":"DRIFTED"}}},"statusSummary":{"status":"SUCCEEDED"}}}""")
            .enabledBaselineDetails!!
        assertEquals(listOf("arn:eb", "b", "4.0", "p", "t"),
            listOf(details.arn, details.baselineIdentifier, details.baselineVersion, details.parentIdentifier, details.targetIdentifier))
        // The status is reached through driftStatusSummary, types and inheritance in turn, so a
        // missing level at any point gives null and fails the assertion.
        assertEquals(DriftStatus.Drifted, details.driftStatusSummary?.types?.inheritance?.status)
        assertEquals(EnablementStatus.Succeeded, details.statusSummary?.status)
    }

    @Test
    fun disableControl() {
        // All three identifiers are set and the expected body lists them as controlIdentifier,
        // enabledControlIdentifier, targetIdentifier.
        DisableControlOperationSerializer().assertRequest(DisableControlRequest {
            controlIdentifier = "c"; enabledControlIdentifier = "ec"; targetIdentifier = "t"
        }, "/disable-control", """{"controlIdentifier":"c","enabledControlIdentifier":"ec","targetIdentifier":"t"}""")
        assertEquals("op-4", DisableControlOperationDeserializer().reply("""{"operationIdentifier":"op-4"}""").operationIdentifier)
    }

    @Test
    fun resetEnabledControl() {
        ResetEnabledControlOperationSerializer().assertRequest(ResetEnabledControlRequest { enabledControlIdentifier = "ec" },
            "/reset-enabled-control", """{"enabledControlIdentifier":"ec"}""")
        assertEquals("op-5", ResetEnabledControlOperationDeserializer().reply("""{"operationIdentifier":"op-5"}""").operationIdentifier)
    }

    @Test
    fun updateEnabledControl() {
        // The parameters cover three value cases: a list containing a null, a map of a number and
        // a boolean, and a parameter with no value at all.
        val request = UpdateEnabledControlRequest {
            enabledControlIdentifier = "ec"
            parameters = listOf(
                EnabledControlParameter { key = "AllowedRegions"; value = Document.List(listOf(Document.String("us-east-1"), null)) },
                EnabledControlParameter { key = "Limits"; value = Document.Map(mapOf("max" to Document.Number(3), "strict" to Document.Boolean(true))) },
                EnabledControlParameter { key = "Unset" },
            )
        }
        // The expected body writes the null list element as null and omits the unset value
        // entirely, giving {"key":"Unset"} with no value key.
        UpdateEnabledControlOperationSerializer().assertRequest(request, "/update-enabled-control",
            """{"enabledControlIdentifier":"ec","parameters":[{"key":"AllowedRegions","value":["us-east-1",null]},""" +
                """{"key":"Limits","value":{"max":3,"strict":true}},{"key":"Unset"}]}""")
        assertEquals("op-6", UpdateEnabledControlOperationDeserializer().reply("""{"operationIdentifier":"op-6"}""").operationIdentifier)
    }

    @Test
    fun requestOnlyOperations() {
        // These operations are checked only for their requests; each body is a single identifier
        // key.
        ResetEnabledBaselineOperationSerializer().assertRequest(ResetEnabledBaselineRequest { enabledBaselineIdentifier = "eb" },
            "/reset-enabled-baseline", """{"enabledBaselineIdentifier":"eb"}""")
        DisableBaselineOperationSerializer().assertRequest(DisableBaselineRequest { enabledBaselineIdentifier = "eb" },
            "/disable-baseline", """{"enabledBaselineIdentifier":"eb"}""")
        GetBaselineOperationSerializer().assertRequest(GetBaselineRequest { baselineIdentifier = "b" },
            "/get-baseline", """{"baselineIdentifier":"b"}""")
    }

    @Test
    fun responseOnlyOperations() {
        // These operations are checked only for their replies; CreateLandingZone and
        // EnableBaseline return an arn and an operation identifier, the other two just the
        // identifier.
        val created = CreateLandingZoneOperationDeserializer().reply("""{"arn":"arn:lz","operationIdentifier":"op-7"}""")
        assertEquals("arn:lz" to "op-7", created.arn to created.operationIdentifier)
        val enabled = EnableBaselineOperationDeserializer().reply("""{"arn":"arn:eb","operationIdentifier":"op-8"}""")
        assertEquals("arn:eb" to "op-8", enabled.arn to enabled.operationIdentifier)
        assertEquals("op-9", ResetLandingZoneOperationDeserializer().reply("""{"operationIdentifier":"op-9"}""").operationIdentifier)
        assertEquals("op-10", UpdateLandingZoneOperationDeserializer().reply("""{"operationIdentifier":"op-10"}""").operationIdentifier)
    }

    @Test
    fun writeEnabledControlFilter() {
        // The filter document is written straight into a JsonSerializer, with no HTTP request
        // around it.
        val serializer = JsonSerializer()
        serializeEnabledControlFilterDocument(serializer, EnabledControlFilter {
            controlIdentifiers = listOf("c1", "c2")
            parentIdentifiers = listOf("p")
            // The expected output writes the fromValue("PAUSED") status back as "PAUSED" next to
            // FAILED.
            statuses = listOf(EnablementStatus.Failed, EnablementStatus.fromValue("PAUSED"))
            driftStatuses = listOf(DriftStatus.Drifted)
            inheritanceDriftStatuses = listOf(DriftStatus.InSync)
            // An empty list is still expected in the output as "resourceDriftStatuses":[] rather
            // than being dropped.
            resourceDriftStatuses = emptyList()
        })
        // The compared string fixes key order: parentIdentifiers, set second above, is expected
        // fourth after driftStatuses, so the order comes from the serializer and not from the
        // order of assignment.
        assertEquals("""{"controlIdentifiers":["c1","c2"],"statuses":["FAILED","PAUSED"],"driftStatuses":["DRIFTED"],""" +
            """"parentIdentifiers":["p"],"inheritanceDriftStatuses":["IN_SYNC"],"resourceDriftStatuses":[]}""",
            serializer.toByteArray().decodeToString())
    }

    @Test
    fun readEnabledBaselineSummary() {
        // The summary document is read directly from UTF-8 bytes with JsonDeserializer, so the
        // nested drift and status objects are parsed without any HTTP layer.
        val summary = deserializeEnabledBaselineSummaryDocument(JsonDeserializer("""{"arn":"arn:eb","baselineIdentifier":"b",
            "baselineVersion":"1.0","parentIdentifier":"p","targetIdentifier":"t",
            "driftStatusSummary":{"types":{"inheritance":{"status":"IN_SYNC"}}},
            "statusSummary":{"status":"FAILED","lastOperationIdentifier":"op"}}""".encodeToByteArray()))
        assertEquals(listOf("arn:eb", "b", "1.0", "p", "t"),
            listOf(summary.arn, summary.baselineIdentifier, summary.baselineVersion, summary.parentIdentifier, summary.targetIdentifier))
        assertEquals(DriftStatus.InSync, summary.driftStatusSummary?.types?.inheritance?.status)
        assertEquals(EnablementStatus.Failed, summary.statusSummary?.status)
        assertEquals("op", summary.statusSummary?.lastOperationIdentifier)
    }

    @Test
    fun modelValues() {
        // The original request never sets targetIdentifier; copy with a block returns a changed
        // copy, so request and copy differ afterwards.
        val request = EnableBaselineRequest { baselineIdentifier = "b"; tags = mapOf("k" to "v") }
        val copy = request.copy { targetIdentifier = "t" }
        assertEquals(listOf("b", "t"), listOf(copy.baselineIdentifier, copy.targetIdentifier))
        // A copy without a block must be equal and hash equally.
        assertEquals(request, request.copy())
        assertEquals(request.hashCode(), request.copy().hashCode())
        assertNotEquals(request, copy)
        // toString prints each field as name=value in this fixed order, showing unset ones as null
        // and the tags map as {k=v}.
        assertEquals("EnableBaselineRequest(baselineIdentifier=b,baselineVersion=null,parameters=null,tags={k=v},targetIdentifier=t)", copy.toString())
        assertEquals(LandingZoneStatus.Processing, LandingZoneStatus.fromValue("PROCESSING"))
        // Lookup is case-sensitive: lowercase active does not match Active and is wrapped as
        // SdkUnknown("active").
        assertEquals(LandingZoneStatus.SdkUnknown("active"), LandingZoneStatus.fromValue("active"))
        // values() lists the three named constants in the order Active, Failed, Processing, with
        // no SdkUnknown entry.
        assertEquals(listOf(LandingZoneStatus.Active, LandingZoneStatus.Failed, LandingZoneStatus.Processing), LandingZoneStatus.values())
    }
}
