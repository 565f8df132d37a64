/*
 * Wraps the content that OrderNotAvailableContent2 builds for onContactUsClick under a back-arrow
 * top bar. No bottom button is passed, so the contact action sits inside that content.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.notavailable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

/**
 * The ordering-unavailable screen: a back arrow ([onBackClick]) over OrderNotAvailableContent2's
 * message and its button ([onContactUsClick]).
 */
@Composable
internal fun OrderNotAvailableContent(onContactUsClick: () -> Unit, onBackClick: () -> Unit) {
    // The back arrow and the onBack argument both get onBackClick.
    x6_2.a(
        topBar = SecondaryNavTopBar(navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, true, onBackClick)),
        onBack = onBackClick,
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // OrderNotAvailableContent2 returns a function of a column scope and a bottom padding.
            // It is called here right away with this column and the padding's bottom value.
            OrderNotAvailableContent2(onContactUsClick)(this, padding.calculateBottomPadding())
        }
    }
}
