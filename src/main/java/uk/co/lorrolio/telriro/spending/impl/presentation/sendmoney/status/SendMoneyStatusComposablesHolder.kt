package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status

import androidx.compose.runtime.Composable
import app.navigation4.NavigationEvent
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyViewModel

/** The send money status screen in the form its Java restart lambda (SendMoneyStatusComposable) calls: every argument given. */
object SendMoneyStatusComposables {
    @Composable
    @JvmStatic
    fun SendMoneyStatusScreen(
        statusScreen: SendMoneyStatus,
        commonBase: CommonBase,
        onNavigation: (NavigationEvent) -> Unit,
        viewModel: SendMoneyViewModel,
    ) = uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatusScreen(statusScreen, commonBase, onNavigation, viewModel)
}
