package app.data.ixtavel

/**
 * These nullable branches mirror the two inline fragments selected on createIxtaVel in the
 * mutation document.
 */
data class CreateIxtaVel(
    val __typename: String,
    
    val onIxtaVelCreated: OnIxtaVelCreated?,
    
    val onFailedCreateIxtaVel: OnFailedCreateIxtaVel?
)
