/*
 * Composable lambda body for the filters icon. Unless it may skip, it reads the Dojo colour
 * palette from a composition local inside a replace group. It then draws R.drawable.ic_filters
 * through DojoComponents.ResourceIcon.
 */
package uk.co.lorrolio.telriro.filter.ui.filtersrow;

import app.theme.color.DojoColorPalette;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_common.m_2;
import com.ui.dojo.components.DojoComponents;
import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

// Renders the filters icon.
public final class FiltersRowIconContent implements Function2 {

    public static final FiltersRowIconContent INSTANCE = new FiltersRowIconContent();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();

        // Drawing happens unless the low two flag bits equal 2 and the composer is skipping; both
        // must hold for the skip branch to be taken.
        if (($changed & 0b11) != 2 || !$composer.getSkipping()) {
            Modifier modifier = C0_2.m(androidx.compose.ui.Modifier.Companion, 36);
            // The start and end calls must stay paired around the colour read, or the composer's
            // group structure breaks.
            $composer.startReplaceGroup(2026645777);
            DojoColorPalette colors = 
                    $composer.consume(DojoThemeKt.getLocalDojoColors());
            $composer.endReplaceGroup();
            DojoComponents.ResourceIcon(R.drawable.ic_filters,
                    modifier, null, m_2.j(colors, $composer), $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
