/*
 * Draws one feature row's toggle. It receives a Composer and change flags, then shows a Material
 * Switch whose checked state is the feature's isEnabled(). The click handler is a DispatchLambda
 * built from onCheckedChange and the feature. That handler is remembered, so it is rebuilt only
 * when either input changes.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.cache.QrCodeFeature;

import uk.co.lorrolio.telriro.filter.impl.presentation.filter.DispatchLambda;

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
        Composer skippingComposer;
        // Flags whose low two bits equal 2, for example 2 & 3 = 2, mean no input changed, so a
        // skipping composer jumps to the group end. Flags of 0 recompose.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            QrCodeFeature qrCodeFeature = this.feature;
            boolean isEnabled = qrCodeFeature.isEnabled();
            // Must stay paired with the endReplaceGroup call below, or the composer's group
            // structure breaks.
            composer.startReplaceableGroup(-345115574);
            Function1 onChange = this.onCheckedChange;
            // Recreate the click handler only when its inputs changed
            boolean changed = composer.changed(onChange) | composer.changed(qrCodeFeature);
            Object remembered = composer.rememberedValue();
            // The Empty sentinel means nothing is remembered yet, as on first composition.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchLambda(onChange, 7, qrCodeFeature);
                composer.updateRememberedValue(remembered);
            }
            Function1 onClick = (Function1) remembered;
            composer.endReplaceGroup();
            // The fourth argument, true, keeps the switch enabled.
            androidx.compose.material.SwitchKt.Switch(isEnabled, onClick, null, true, null, null, composer, 3072, 52);
        }
        return Unit.INSTANCE;
    }
}
