package uk.co.lorrolio.telriro.filter.ui.filtersrow;

import colors.ColorPalette;

import W6.p_2;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.q_2;

import com.google.android.gms.internal.mlkit_common.m_2;
import com.ui.dojo.components.Components;
import com.ui.dojo.theme.ThemeKt;

import kotlin.x_2;

import uk.co.lorrolio.telriro.R;

// Renders the filters icon.
public final class FiltersRowIconContent implements p_2 {

    public static final FiltersRowIconContent INSTANCE = new FiltersRowIconContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();

        // The icon is drawn unless the low two bits of $changed equal 2 and z() returns true. In
        // that case only N() runs.
        if (($changed & 0b11) != 2 || !((n_2) $composer).z()) {
            // The size is fixed at 36. The colours are read from ThemeKt.LocalColors between
            // U(2026645777) and q(false).
            q_2 modifier = C0_2.m(androidx.compose.ui.n_2.a, 36);
            ((n_2) $composer).U(2026645777);
            ColorPalette colors = (ColorPalette)
                    ((n_2) $composer).l(ThemeKt.LocalColors);
            ((n_2) $composer).q(false);
            Components.ResourceIcon(R.drawable.ic_filters,
                    modifier, null, m_2.j(colors, $composer), $composer, 48, 4);
        } else {
            ((n_2) $composer).N();
        }

        return x_2.a;
    }
}
