package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite

/**
 * Why the entered invite email can't be sent: nothing entered, or not an email address.
 */
enum class EmailValidationError {
    IS_EMPTY,
    IS_INVALID
}
