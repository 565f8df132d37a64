/*
 * Scaffold content whose composable invoke hands the click callback given at construction to
 * W6_2.a each time it is composed.
 */
package uk.co.lorrolio.telriro.remotepayment.learnmore

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.W6_2
import app.unit.DensityCompat
import app.compose.scaffold.ComposableScaffoldContent as ScaffoldContentFunction

class LearnMoreScaffoldContent(
    private val onClick: () -> Unit,
) : ScaffoldContentFunction {

    @Composable
    override operator fun invoke(
        scaffoldInnerPadding: p_2,
        density: DensityCompat,
    ) {
        W6_2.a(onClick)
    }
}
