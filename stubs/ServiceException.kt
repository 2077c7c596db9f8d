// Stand-in for the runtime's base service exception: a small replacement that holds the error
// metadata that setAseErrorMetadata records.
package aws.smithy.kotlin.runtime

/**
 * The base of every exception that a service's error reply turns into.
 */
open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** The error code that the reply named, such as "ValidationException". */
    var errorCode: String? = null
        internal set

    /** The message that the reply's body carried. */
    var errorMessage: String? = null
        internal set

    /** The X-Amzn-RequestId header of the reply. */
    var requestId: String? = null
        internal set

    /** The HTTP status of the reply. */
    var statusCode: Int? = null
        internal set
}
