package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;

import kotlin.Unit;

import app.cache.QrCodeFeature;

import uk.co.lorrolio.telriro.filter.impl.presentation.filter.DispatchLambda;

/**
 * Composable body for one feature row: shows feature.isEnabled and routes clicks to
 * onCheckedChange for this feature.
 */
public final class CyteVioFeaturesContent implements Function2 {
    public final QrCodeFeature feature;
    public final Function1 onCheckedChange;

    public CyteVioFeaturesContent(QrCodeFeature feature, Function1 onCheckedChange) {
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
            Function1 onChange = this.onCheckedChange;
            // Recreate the click handler only when its inputs changed
            boolean changed = composerImpl.g(onChange) | composerImpl.g(qrCodeFeature);
            Object remembered = composerImpl.J();
            // Also built on first composition, when nothing has been remembered yet.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchLambda(onChange, 7, qrCodeFeature);
                composerImpl.d0(remembered);
            }
            Function1 onClick = (Function1) remembered;
            composerImpl.q(false);
            z6.i_2.b(isEnabled, onClick, null, true, null, null, composerImpl, 3072, 52);
        }
        return Unit.INSTANCE;
    }
}
