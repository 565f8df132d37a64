/*
 * Seeds the screen state with the three feature options, all disabled, and keeps every other state
 * field through copy.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import app.cache.QrCodeFeature
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.CyteVioInteractor
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options.FeatureOption

fun CyteVioSelectFeaturesViewModel.initFeatures(getQrCodeFeatures: CyteVioInteractor) {
    mutableState.value = mutableState.value.copy(
        features = listOf(
            QrCodeFeature(FeatureOption.Tips, false),
            QrCodeFeature(FeatureOption.GoogleReviews, false),
            QrCodeFeature(FeatureOption.Ordering, false)
        )
    )
}
