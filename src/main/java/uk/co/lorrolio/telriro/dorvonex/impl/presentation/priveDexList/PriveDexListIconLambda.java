/*
 * Draws one of four icons inside a Compose composition, chosen by the variant given at
 * construction. invoke receives the current Composer and the changed flags, jumps to the group end
 * when the composer allows skipping, and otherwise emits a ResourceIcon with a tint. Variant 0
 * takes its tint from the local content color, the others from the theme's ColorPalette. The four
 * static instances are the ones PriveDexListComposables wraps.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import colors.ColorPalette;

import com.ui.dojo.components.UiComponents;
import com.ui.dojo.theme.ThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class PriveDexListIconLambda implements Function2 {
    public static final PriveDexListIconLambda addBoxIcon = new PriveDexListIconLambda(0);
    public static final PriveDexListIconLambda qrCodeIcon = new PriveDexListIconLambda(1);
    public static final PriveDexListIconLambda shippingIcon = new PriveDexListIconLambda(2);
    public static final PriveDexListIconLambda helpIcon = new PriveDexListIconLambda(3);
    /**
     * 0 selects the add-box icon, 1 the QR code and 2 shipping; 3, or any other value, falls
     * through to the help icon.
     */
    public final int variant;

    public PriveDexListIconLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Composer composer = (Composer) obj;
        // Throws ClassCastException if the second argument is not a Number; the checks below use
        // only its low two bits.
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((intValue & 3) == 2) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        break;
                    }
                }
                Composer composerImpl = (Composer) composer;
                // Reads the ambient content color as a packed long; it goes to Color.b together
                // with the medium alpha from UiComponents to form the tint argument.
                long contentColor = ((Color) composerImpl.consume(ContentColorKt.getLocalContentColor())).value;
                UiComponents.ResourceIcon(R.drawable.ic_add_box_24px, null, null, Color.b(UiComponents.getMediumAlpha(composerImpl, 0), contentColor), composerImpl, 0, 6);
                break;
            }
            case 1: {
                // Same skip rule as variant 0. With flags 6, 6 & 3 is 2, so a skipping composer
                // jumps past the icon; with 0 or 1 the result is not 2 and the icon is always
                // drawn.
                if ((intValue & 3) == 2) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        break;
                    }
                }
                Composer composerImpl = (Composer) composer;
                // The palette read sits in a replace group with a fixed key; the start and end
                // calls must stay paired or the composer's group stack is left unbalanced.
                composerImpl.startReplaceGroup(2026645777);
                ColorPalette palette = (ColorPalette) composerImpl.consume(ThemeKt.LocalColors);
                composerImpl.endReplaceGroup();
                // The result of m_2.j on the palette fills the argument slot that holds the tint
                // in variant 0.
                UiComponents.ResourceIcon(R.drawable.ic_qr_code_black, null, null, com.google.android.gms.internal.mlkit_common.m_2.j(palette, composer), composer, 0, 6);
                break;
            }
            case 2: {
                if ((intValue & 3) == 2) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        break;
                    }
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(2026645777);
                ColorPalette palette = (ColorPalette) composerImpl.consume(ThemeKt.LocalColors);
                composerImpl.endReplaceGroup();
                UiComponents.ResourceIcon(R.drawable.ic_local_shipping_24px, null, null, com.google.android.gms.internal.mlkit_common.m_2.j(palette, composer), composer, 0, 6);
                break;
            }
            // Handles variant 3 and any value outside 0 to 2.
            default: {
                if ((intValue & 3) == 2) {
                    Composer skippingComposer = (Composer) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        break;
                    }
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(2026645777);
                ColorPalette palette = (ColorPalette) composerImpl.consume(ThemeKt.LocalColors);
                composerImpl.endReplaceGroup();
                UiComponents.ResourceIcon(R.drawable.ic_outline_help_outline_24px, null, null, com.google.android.gms.internal.mlkit_common.m_2.j(palette, composer), composer, 0, 6);
                break;
            }
        }
        // Returns Unit on every path, including after a skip.
        return unit;
    }
}
