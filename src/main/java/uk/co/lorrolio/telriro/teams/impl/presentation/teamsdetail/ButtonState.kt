/*
 * Lists the two values a team detail button can take: resend or cancel.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail

enum class ButtonState {
    RESEND,
    CANCEL
}
