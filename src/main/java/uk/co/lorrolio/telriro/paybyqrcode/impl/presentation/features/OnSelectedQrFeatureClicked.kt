/*
 * Tracks a feature tap, flips that feature in a copied list, and saves the copy in a coroutine.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import androidx.lifecycle.viewModelScope

import androidx.navigation.fragment.h

import app.cache.QrCodeFeature

import kotlinx.coroutines.launch

fun CyteVioSelectFeaturesViewModel.onSelectedQrFeatureClicked(feature: QrCodeFeature) {
    baseTracker.track(
        h.d("selectedFeatures", feature.featureType.name)
    )

    // Only the item equal to the tapped one flips, and state changes later, only if saving
    // succeeds.
    val list = state.value.features.map {
        QrCodeFeature(
            featureType = it.featureType,
            isEnabled = if (feature == it) it.isEnabled.not() else it.isEnabled
        )
    }

    viewModelScope.launch {
        persistSelectedFeatures(list)
    }
}
