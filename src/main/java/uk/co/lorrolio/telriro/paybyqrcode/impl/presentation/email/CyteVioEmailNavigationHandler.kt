/*
 * Stores the callback that navigateToNextScreenBody later calls with EmailStepNavigation.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email

fun CyteVioEmailViewModel.setNavigationHandler(onNav: (Any) -> Unit) {
    navigationHandler = onNav
}
