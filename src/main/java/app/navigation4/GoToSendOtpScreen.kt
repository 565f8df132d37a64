/*
 * Navigation event carrying the TokenScreen to navigate to.
 */
package app.navigation4

import uk.co.lorrolio.telriro.spending.api.TokenScreen

data class GoToSendOtpScreen(
    val screen: TokenScreen
) : NavigationEvent
