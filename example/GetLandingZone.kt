// Plays the caller of the library for GetLandingZone: the library opens no connection, so this
// prints the request that would be sent, then reads the reply's body from standard input.
// Arguments: the landing zone identifier, then the reply's HTTP status (200 when left out).
package example

import aws.sdk.kotlin.services.controltower.model.ControlTowerException
import aws.sdk.kotlin.services.controltower.model.GetLandingZoneRequest
import aws.sdk.kotlin.services.controltower.serde.GetLandingZoneOperationDeserializer
import aws.sdk.kotlin.services.controltower.serde.GetLandingZoneOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main(args: Array<String>) {
    val context = ExecutionContext()
    val request = GetLandingZoneOperationSerializer().serialize(context, GetLandingZoneRequest {
        // With no arguments, firstOrNull yields null and the request is built with no landing zone
        // identifier.
        landingZoneIdentifier = args.firstOrNull()
    })
    println("${request.method} ${request.url.path.encoded}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    // When the body is not a byte body, the safe cast gives null and the line prints "null".
    println((request.body as? HttpBody.Bytes)?.bytes?.decodeToString())
    println()

    // This blocks until standard input closes and holds the whole reply in memory. The same bytes
    // are given to both the response and the deserializer.
    val payload = System.`in`.readBytes()
    // A second argument that is not an integer throws NumberFormatException before any reply is
    // decoded.
    val status = HttpStatusCode(args.getOrNull(1)?.toInt() ?: 200)
    val call = HttpCall(HttpResponse(status, body = HttpBody.fromBytes(payload)))
    try {
        val zone = GetLandingZoneOperationDeserializer().deserialize(context, call, payload).landingZone
        // The landing zone may be null, so each line prints "null" for it.
        println("arn: ${zone?.arn}")
        println("version: ${zone?.version} (latest available: ${zone?.latestAvailableVersion})")
        println("status: ${zone?.status}, drift status: ${zone?.driftStatus?.status}")
        println("remediation types: ${zone?.remediationTypes}")
        println("manifest: ${zone?.manifest}")
    } catch (e: ControlTowerException) {
        // Only the service's own exceptions are caught here; any other exception ends the program.
        println("${e::class.simpleName}: code ${e.errorCode}, status ${e.statusCode}, message ${e.message}")
    }
}
