/*
 * Draws a stateless full-screen offline message. The caller passes both actions and decides what
 * retrying or contacting means, so the screen keeps no state of its own.
 */
package nonetworkui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/**
 * Full screen shown when there is no connection: a message, a try-again button and, when
 * [onContactUs] is given, a contact-us button.
 */
@Composable
fun NoNetworkScreen(onContactUs: (() -> Unit)?, onTryAgain: () -> Unit) {
    // spacedBy with CenterVertically puts 16dp between the children and centres the whole group on
    // the screen. The test tag lets UI tests find the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .testTag("no_network_screen"),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.no_network_title),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.no_network_body),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        // The try-again button is always shown and spans the full width inside the 24dp padding.
        Button(onClick = onTryAgain, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.global_button_try_again))
        }
        // A null callback leaves the contact-us button out entirely rather than showing it
        // disabled, so the column then holds three children.
        if (onContactUs != null) {
            OutlinedButton(onClick = onContactUs, modifier = Modifier.fillMaxWidth()) {
                // The label reuses the refer-a-friend overview's contact-us string.
                Text(text = stringResource(R.string.refer_a_friend_overview_contact_us_action))
            }
        }
    }
}
