/*
 * Saves a feature list through the interactor and applies it to the screen state only on success.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import app.constants.ErrorResult
import app.constants.SuccessResult

import app.cache.QrCodeFeature

suspend fun CyteVioSelectFeaturesViewModel.persistSelectedFeatures(newList: List<QrCodeFeature>) {
    val result = interactor.invoke(newList)

    // Failures while handling the result are wrapped and discarded
    try {
        when (result) {
            is SuccessResult -> {
                // Replacing state only after success keeps the UI showing what was last saved, and
                // an ErrorResult leaves the previous selection in place.
                mutableState.value = mutableState.value.copy(
                    features = newList
                )
            }
            is ErrorResult -> return
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }

}
