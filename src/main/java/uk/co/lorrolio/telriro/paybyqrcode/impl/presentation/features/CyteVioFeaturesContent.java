package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features;

import W6.l_2;
import W6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n_2;

import kotlin.x_2;

import app.cache.QrCodeFeature;

import uk.co.lorrolio.telriro.filter.impl.presentation.filter.DispatchLambda;

/**
 * Composable body for one feature row: shows feature.isEnabled and routes clicks to
 * onCheckedChange for this feature.
 */
public final class CyteVioFeaturesContent implements p_2 {
    public final QrCodeFeature feature;
    public final l_2 onCheckedChange;

    public CyteVioFeaturesContent(QrCodeFeature feature, l_2 onCheckedChange) {
        this.feature = feature;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        n_2 skippingComposer;
        // Skips the body when the caller's flags allow it and the composer reports it can skip.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (n_2) composer).z()) {
            skippingComposer.N();
        } else {
            QrCodeFeature qrCodeFeature = this.feature;
            boolean isEnabled = qrCodeFeature.isEnabled;
            n_2 composerImpl = (n_2) composer;
            composerImpl.T(-345115574);
            l_2 onChange = this.onCheckedChange;
            // Recreate the click handler only when its inputs changed
            boolean changed = composerImpl.g(onChange) | composerImpl.g(qrCodeFeature);
            Object remembered = composerImpl.J();
            // Also built on first composition, when nothing has been remembered yet.
            if (changed || remembered == i_2.a) {
                remembered = new DispatchLambda(onChange, 7, qrCodeFeature);
                composerImpl.d0(remembered);
            }
            l_2 onClick = (l_2) remembered;
            composerImpl.q(false);
            z6.i_2.b(isEnabled, onClick, null, true, null, null, composerImpl, 3072, 52);
        }
        return x_2.a;
    }
}
