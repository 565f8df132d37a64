package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.core.common.CommonBase

/** The send money amount screen in the form its Java restart lambda (SendMoneyComposable) calls: every argument given. */
object SendMoneyComposables {
    @Composable
    @JvmStatic
    fun SendMoneyEnterAmountScreen(commonBase: CommonBase, onNavigation: OnNavigation, viewModel: SendMoneyViewModel) =
        uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyEnterAmountScreen(commonBase, onNavigation, viewModel)
}
