/*
 * Draws the no-courier screen: a top bar whose back arrow runs onBackClick, a bottom "Contact us"
 * button that runs onContactUsClick, and NoCourierScaffoldContent in a column under the top
 * padding.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.noCourier

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

/**
 * The no-courier screen: a back arrow ([onBackClick]), the no-courier message and a "Contact us"
 * button ([onContactUsClick]).
 */
@Composable
internal fun NoCourierScreenContent(onContactUsClick: () -> Unit, onBackClick: () -> Unit) {
    // The back arrow and the onBack argument both get onBackClick, so either way out goes through
    // the same callback.
    x6_2.a(
        topBar = SecondaryNavTopBar(navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, true, onBackClick)),
        bottomButton = BottomButton(stringResource(R.string.card_machines_order_no_courier_contact_us_action), onContactUsClick),
        onBack = onBackClick,
    ) { padding ->
        Column(modifier = Modifier.padding(top = padding.calculateTopPadding())) {
            // The column takes only the top padding. The bottom padding goes to
            // NoCourierScaffoldContent along with the column scope, so that content deals with the
            // bottom inset itself.
            NoCourierScaffoldContent(this, padding.calculateBottomPadding())
        }
    }
}
