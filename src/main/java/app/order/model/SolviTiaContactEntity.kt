package app.order.model

/**
 * A data class to represent a terminal return contact entity
 */
data class SolviTiaContactEntity(
        val contactId: String,
        val firstName: String,
        val lastName: String,
        val email: String
)
