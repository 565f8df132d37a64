/*
 * Draws a full-screen refer-a-friend result layout with two stacked columns. The upper column
 * takes all the height the button column leaves free and centres an image, a title and a
 * description. The lower, padded column holds full-width buttons. The showContactUs flag chooses
 * between two button layouts. Callers pass the title and description string resource ids and both
 * click callbacks. Nothing is remembered between recompositions.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoSpacer
import com.ui.dojo.components.highEmphasisAlpha
import com.ui.dojo.components.mediumEmphasisAlpha
import uk.co.lorrolio.telriro.R

/** R8-merged app composables; role a = the refer-a-friend result (error) content. */
object U6_2 {

    /**
     * The refer-a-friend result: the error icon, the [titleRes] title and the [descriptionRes]
     * text, then the actions. With [showContactUs], contact us is the primary action and back the
     * secondary one below it; without it, back is the only (primary) action.
     */
    @Composable
    @JvmStatic
    fun a(
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        showContactUs: Boolean,
        onContactUsClick: () -> Unit,
        onBackClick: () -> Unit,
    ) {
        // The outer column fills the screen so that the weighted inner column can push the button
        // column down to the bottom edge.
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives this column whatever height the buttons leave, and
            // Arrangement.Center keeps the image and texts in the middle of that space, so a
            // longer description grows evenly up and down.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription makes the image decorative for accessibility services,
                // so the title text carries the meaning.
                Image(painter = painterResource(R.drawable.ic_payment_error), contentDescription = null)
                DojoSpacer(height = 24.dp)
                // The title and description both start from the current content colour and differ
                // only in alpha (high emphasis here, medium below), so both follow the surface
                // they are drawn on.
                Text(
                    text = stringResource(titleRes),
                    color = LocalContentColor.current.copy(alpha = highEmphasisAlpha()),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
                DojoSpacer(height = 16.dp)
                Text(
                    text = stringResource(descriptionRes),
                    color = LocalContentColor.current.copy(alpha = mediumEmphasisAlpha()),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp)) {
                // When true, two buttons show with contact us on top; when false, back is the
                // single button and becomes the primary one.
                if (showContactUs) {
                    ButtonComponents.PrimaryButton(
                        text = stringResource(R.string.refer_a_friend_overview_contact_us_action),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onContactUsClick,
                    )
                    // The gap between buttons exists only in the two-button layout.
                    DojoSpacer(height = 16.dp)
                    ButtonComponents.SecondaryButton(
                        text = stringResource(R.string.refer_a_friend_overview_back_action),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onBackClick,
                    )
                } else {
                    // Same label and callback as the secondary back button above, drawn in the
                    // primary style instead.
                    ButtonComponents.PrimaryButton(
                        text = stringResource(R.string.refer_a_friend_overview_back_action),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onBackClick,
                    )
                }
            }
        }
    }
}
