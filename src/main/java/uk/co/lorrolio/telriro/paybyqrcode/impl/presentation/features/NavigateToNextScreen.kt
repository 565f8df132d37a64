/*
 * Tracks the enabled features, saves the current selection through the interactor, and calls the
 * navigation callback only when the save succeeds.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.h

import kotlinx.coroutines.launch

import navigation.NextScreenNavEvent
import app.constants.ErrorResult
import app.constants.SuccessResult

fun CyteVioSelectFeaturesViewModel.navigateToNextScreen() {
    viewModelScope.launch {
        baseTracker.track(
            h.d(
                "appliedFeatures",
                state.value.features.filter { it.isEnabled }.joinToString { it.featureType.name }
            )
        )

        val cyteVioResult = interactor.invoke(state.value.features)

        // Failures while handling the result are wrapped and discarded
        try {
            // An ErrorResult leaves the user on this screen, and a null onNavigate also skips
            // navigation.
            when (cyteVioResult) {
                is SuccessResult -> onNavigate?.invoke(NextScreenNavEvent)
                is ErrorResult -> Unit
            }
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }
}
