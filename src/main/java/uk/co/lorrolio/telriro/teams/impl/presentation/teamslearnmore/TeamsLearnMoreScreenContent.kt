/*
 * Supplies column content as a callable taking scope, padding, composer and change flags, and
 * hands the state's role descriptions on to d7_2.c with the same composer.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_barcode.d7_2

internal class TeamsLearnMoreScreenContent(
    private val state: TeamsLearnMoreState
) : Function4<p_2, Dp, Composer, Int, Unit> {
    override fun invoke(scope: p_2, padding: Dp, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if (changed and 0x81 == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes 0 as the callee's own change flags.
            d7_2.c(state.roleDescriptions, composer, 0)
        }
    }
}
