package aws.sdk.kotlin.services.controltower.model

/**
 * The base of every exception that the service's error replies turn into.
 */
public open class ControlTowerException : aws.smithy.kotlin.runtime.ServiceException {
    /**
     * Of these constructors, only the last one chains an underlying cause. The exceptions in this
     * package pass only a message.
     */
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
