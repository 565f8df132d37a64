/*
 * Supplies one composable content lambda per business funding destination. Each has the
 * (NavBackStackEntry) -> Unit shape that Navigation Compose's composable() builder takes as its
 * content.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.google.android.gms.internal.mlkit_vision_barcode.m6_2
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingLandingScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingVerificationChoiceScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.state.BusinessFundingPageScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.state.BusinessFundingScreen

/**
 * Each destination ignores the NavBackStackEntry it receives and calls its screen with the default
 * view model. No back-stack arguments reach the screens from here.
 */
object BusinessFundingScreens {
    /**
     * Passes null as the only argument and reads nothing from the entry.
     */
    val loadingScreen: @Composable (NavBackStackEntry) -> Unit = {
        m6_2.e(null)
    }

    /**
     * The two prequalified destinations open the landing screen and the verification choice
     * screen.
     */
    val prequalifiedScreen: @Composable (NavBackStackEntry) -> Unit = {
        BusinessFundingLandingScreen()
    }

    val prequalifiedListScreen: @Composable (NavBackStackEntry) -> Unit = {
        BusinessFundingVerificationChoiceScreen()
    }

    /**
     * The two state destinations open the page screen and the detail screen. Each is built with no
     * arguments.
     */
    val stateScreen: @Composable (NavBackStackEntry) -> Unit = {
        BusinessFundingPageScreen()
    }

    val stateDetailsScreen: @Composable (NavBackStackEntry) -> Unit = {
        BusinessFundingScreen()
    }
}
