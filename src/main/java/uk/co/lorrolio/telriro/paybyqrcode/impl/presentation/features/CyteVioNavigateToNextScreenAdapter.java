/*
 * Maps a QrCodeFeature to the name() of its feature type. Any other argument throws
 * ClassCastException.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features;

import kotlin.jvm.functions.Function1;

import app.cache.QrCodeFeature;

public final class CyteVioNavigateToNextScreenAdapter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((QrCodeFeature) obj).getFeatureType().name();
    }
}
