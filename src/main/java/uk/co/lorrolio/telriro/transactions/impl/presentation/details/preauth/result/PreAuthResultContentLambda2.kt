package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp as e_2

/**
 * BaseScaffold content that shows the pre-auth result for [state].
 */
internal fun preAuthResultScaffoldContent(
    state: PreAuthResultState
): @Composable p_2.(e_2) -> Unit = {
    PreAuthResultContent(state)
}
