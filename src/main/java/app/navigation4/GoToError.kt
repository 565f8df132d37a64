/*
 * Navigation event carrying the SendMoneyStatus screen to navigate to.
 */
package app.navigation4

import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatus

data class GoToError(
    val screen: SendMoneyStatus
) : NavigationEvent
