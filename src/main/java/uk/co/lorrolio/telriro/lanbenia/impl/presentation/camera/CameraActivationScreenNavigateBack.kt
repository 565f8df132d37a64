/*
 * Pops the back stack of the controller returned by nav, then logs "onNavigatingBack".
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import androidx.navigation.NavController
import logging.Logger

private fun navigateBack(nav: () -> NavController) {
    val navController = nav()
    navController.popBackStack()
    Logger.log("onNavigatingBack")
}
