package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import functions.OneArgAction

/**
 * Passing null clears the callback, so later successful saves navigate nowhere.
 */
fun CyteVioSelectFeaturesViewModel.setOnNavigate(onNavigate: OneArgAction?) {
    this.onNavigate = onNavigate
}
