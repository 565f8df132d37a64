package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features;

import W6.l_2;

import app.cache.QrCodeFeature;

/**
 * Passes each QrCodeFeature to featureName from navigateToNextScreen.
 */
public final class CyteVioNavigateToNextScreenAdapter implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return CyteVioSelectFeaturesViewModel$navigateToNextScreen$1.featureName((QrCodeFeature) obj);
    }
}
