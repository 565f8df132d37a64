package app.data.ixtavel

/**
 * Failure branch; message is the only field selected on FailedCreateIxtaVel.
 */
data class OnFailedCreateIxtaVel(
    val message: String
)
