package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returncancelsuccess.Content
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returncancelsuccess.Toolbar

/**
 * The screen after a return is cancelled (route "returnCancelSuccess"): its top bar with the two
 * actions, then the cancelled message. "View returns" goes back to a fresh orders and returns
 * screen ([OrdersReturnsFinished]); "back to card machines" leaves the orders and returns screen
 * ([ExitEvent]). Its parts draw in the app's theme, which the screen provides.
 */
@Composable
internal fun ReturnCancelSuccessScreen(navigator: (Any?) -> Unit) {
    DojoTheme {
        Column(Modifier.fillMaxSize()) {
            Toolbar(
                onViewReturnsClicked = { navigator(OrdersReturnsFinished) },
                onBackToPriveDexClicked = { navigator(ExitEvent) },
            )
            Content(Modifier.weight(1f))
        }
    }
}
