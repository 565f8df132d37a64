/*
 * Composable body that draws the share icon. It loads the share drawable and its accessibility
 * description from resources and reads the colour palette from a composition local. It then passes
 * the painter, the description and a value that m_2.j derives from the palette to e1_2.a.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.e1_2;
import androidx.compose.runtime.Composer;

import app.theme.color.DojoColorPalette;

import com.google.android.gms.internal.mlkit_common.m_2;
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class ShareButtonIcon implements Function2 {
    public static final ShareButtonIcon INSTANCE = new ShareButtonIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of the changed mask equal 2 and the composer
        // allows skipping. For example, mask 2 while skipping jumps to the group end, while mask 0
        // or 3 always draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.ui.graphics.painter.Painter icon = e5_2.a(R.drawable.ic_icon_share, composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.share_payment_link_share_button_accessibility_desc, composer, 0);
            // The palette read sits in its own replace group, separate from the resource lookups
            // around it.
            composer.startReplaceGroup(2026645777);
            DojoColorPalette palette = composer.consume(DojoThemeKt.getLocalDojoColors());
            composer.endReplaceGroup();
            e1_2.a(icon, description, null, m_2.j(palette, composer), composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
