package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.noCourier

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_barcode.n6_2

/**
 * Scaffold content that only reserves the given bottom padding.
 */
val NoCourierScaffoldContent: @Composable ColumnScope.(Dp) -> Unit = { bottomPadding ->
    n6_2.a(Modifier.padding(bottom = bottomPadding))
}
