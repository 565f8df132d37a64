package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.navigation.NavController

/**
 * The flow's screens as BusinessFundingActivity.handleEvent opens them: the loading screen (shown while the
 * application's state is read) leaves the back stack once the screen that state names opens, so back from
 * there never returns to the loading screen.
 */
internal fun NavController.navigateToRoute(route: String) = navigate(route) { popUpTo("bfLoading") { inclusive = true } }
