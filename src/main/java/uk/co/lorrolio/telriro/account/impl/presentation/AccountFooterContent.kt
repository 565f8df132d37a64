/*
 * Renders the footer of the account list from an AccountState. Kind 0 gives a centred, dimmed app
 * version line, and every other kind gives the legal entity block. Both texts share the
 * medium-alpha content colour and the same typography style, but only the version line animates
 * its placement.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.lazy.ComposableLazyItem
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.ui.dojo.components.mediumAlpha
import com.ui.dojo.components.spacerHeight
import uk.co.lorrolio.telriro.R

/** Footer items of the account list: app version (kind 0) or legal entity text. */
class AccountFooterContent(
    @JvmField val state: AccountState,
    @JvmField val kind: Int,
) : ComposableLazyItem {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Any kind other than 0, including negatives, takes the legal entity branch.
        when (kind) {
            0 ->
                Text(
                    text = stringResource(R.string.global_navigation_app_version_label_placeholder, state.appVersion),
                    modifier = with(scope) {
                        Modifier
                            .testTag("account_app_version_text")
                            .fillMaxWidth()
                            .animateItem()
                    },
                    color = LocalContentColor.current.copy(alpha = mediumAlpha()),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.k,
                )
            else ->
                Column {
                    // When p0_2.c accepts legalEntityText, the spacer is 4dp. Otherwise the if
                    // yields null and the elvis operator turns it into 24dp, so an accepted text
                    // sits 4dp below the item above it.
                    val topSize: Dp =
                        if (p0_2.c(state.legalEntityText)) {
                            4.dp
                        } else {
                            null
                        } ?: 24.dp
                    spacerHeight(height = topSize)
                    // The same check decides whether the text appears. A rejected value leaves
                    // only the 24dp spacer, while an accepted one adds the text with 24dp bottom
                    // padding, giving 4dp above and 24dp below.
                    if (p0_2.c(state.legalEntityText)) {
                        // Unlike the version line, this text uses a plain Modifier outside the
                        // item scope, so it has no animateItem.
                        Text(
                            text = state.legalEntityText,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .testTag("account_legal_entity_text")
                                    .padding(bottom = 24.dp),
                            color = LocalContentColor.current.copy(alpha = mediumAlpha()),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.k,
                        )
                    }
                }
        }
    }
}
