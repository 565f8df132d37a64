/*
 * Stores the callback that navigateToNextScreen invokes after a successful save, and null skips
 * navigation.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features


fun CyteVioSelectFeaturesViewModel.setOnNavigate(onNavigate: Function1<Any?, Any?>?) {
    this.onNavigate = onNavigate
}
