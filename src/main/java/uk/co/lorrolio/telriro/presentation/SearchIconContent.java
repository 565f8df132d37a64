/*
 * Draws the search icon through one shared instance with no fields. It loads the ic_search
 * drawable and reads the Dojo colour palette from its composition local. It then gets a tint from
 * m_2.f, combines that with DojoComponents' medium alpha through y_2.b, and hands the painter and
 * the resulting colour to e1_2.a.
 */
package uk.co.lorrolio.telriro.presentation;

import app.theme.color.DojoColorPalette;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.e1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.y_2;

import com.google.android.gms.internal.mlkit_common.m_2;
import com.ui.dojo.components.DojoComponents;
import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

public final class SearchIconContent implements Function2 {
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        Composer composerImpl;
        // Rendering is skipped only when the low two bits of the flags equal 2 and the composer
        // reports skipping.
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.painter.Painter $this$DojoIconFilled_u24default$iv = androidx.compose.ui.res.PainterResources_androidKt.painterResource(uk.co.lorrolio.telriro.R.drawable.ic_search, $composer, 0);
            Composer $composer$iv = $composer;
            $composer$iv.startReplaceGroup(2026645777);
            // consume reads the palette provided for LocalDojoColors at this point of the tree;
            // the replace group around it must stay balanced.
            DojoColorPalette colorPalette = $composer$iv.consume(DojoThemeKt.getLocalDojoColors());
            $composer$iv.endReplaceGroup();
            long tint = m_2.f(colorPalette, $composer);
            e1_2.a($this$DojoIconFilled_u24default$iv, null, null, y_2.b(DojoComponents.getMediumAlpha($composer, 0), tint), $composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
