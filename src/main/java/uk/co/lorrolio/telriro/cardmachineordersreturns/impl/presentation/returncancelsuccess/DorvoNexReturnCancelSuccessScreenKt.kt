/*
 * Lays out a confirmation screen from string and drawable resources: a top bar whose body holds
 * two full-width buttons, and a centred column with an image, a title and a faded description.
 * Toolbar passes its two click callbacks straight to ButtonItems, and Content takes its modifier
 * from the caller; none of the functions keep state.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returncancelsuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.DojoComponents.HeightSpacer
import com.ui.dojo.components.SecondaryNavTopBarWithContent as SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

@Composable
public fun ButtonItems(onViewReturnsClicked: () -> Unit, onBackToPriveDexClicked: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,) {
        // The 16dp bottom padding is the only gap between this button and the outlined one below
        // it.
        FilledButton(
            text = stringResource(R.string.card_machines_returns_return_cancel_success_view_returns_cta),
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            onClick = onViewReturnsClicked
        )
        OutlinedButton(
            text = stringResource(R.string.card_machines_returns_return_cancel_success_back_to_card_machines_cta),
            modifier = Modifier.fillMaxWidth(),
            onClick = onBackToPriveDexClicked
        )
    }
}

@Composable
public fun Toolbar(onViewReturnsClicked: () -> Unit, onBackToPriveDexClicked: () -> Unit) {
    // The buttons are passed as the top bar's trailing content, so they render inside the bar
    // rather than in Content.
    SecondaryNavTopBar(title = stringResource(R.string.card_machines_returns_return_details_cancel_return_success_toolbar_title)) {
        ButtonItems(onViewReturnsClicked, onBackToPriveDexClicked)
    }
}

@Composable
public fun Content(modifier: Modifier) {
    // The caller's modifier is applied before the 16dp padding, so Arrangement.Center can only
    // centre vertically if that modifier gives the column spare height.
    Column(
        modifier
            .padding(
                horizontal = 16.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.payment_successful),
            contentDescription = null,
        )
        HeightSpacer(24f)
        Text(
            text = stringResource(R.string.card_machines_returns_return_cancel_success_title),
        )
        HeightSpacer(8f)
        // The description uses the current content colour at 60% alpha, so it reads as secondary
        // to the title.
        Text(
            text = stringResource(R.string.card_machines_returns_return_cancel_success_description),
            color = LocalContentColor.current.copy(alpha = .6f)
        )
    }
}
