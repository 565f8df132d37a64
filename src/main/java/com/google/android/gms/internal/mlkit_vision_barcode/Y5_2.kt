/*
 * Draws the sign-in welcome content: a title above a full-width sign-in button, with the click
 * handed straight to the given LoginScreenActions. Nothing is remembered here; both texts come
 * from string resources on each composition.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.ButtonComponents
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginScreenActions

/** App composables R8 placed here: a = the sign-in screen's content. */
object Y5_2 {
    /** The welcome text and the sign-in button, which hands the click to [actions]. */
    @Composable
    @JvmStatic
    fun a(actions: LoginScreenActions) {
        // The column fills the screen inside 16 dp of padding on every side, so the button's width
        // is the screen's width less 32 dp.
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one after the title have equal weight, so they split the
            // leftover height evenly: the title sits midway between the top padding and the
            // button, and the button rests at the bottom.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.login_welcome_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The 24 dp vertical padding adds space above and below the button inside the column.
            ButtonComponents.FilledButton(
                text = stringResource(id = R.string.login_welcome_button_sign_in),
                modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                onClick = actions::onSignInClick,
            )
        }
    }
}
