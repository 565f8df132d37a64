package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.composeCompiledValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R

/** App composables R8 placed here: a = a title over a body text; b = the team member removed screen. */
object a7_2 {

    /** [title] over [body], laid out in [modifier]. */
    @Composable
    @JvmStatic
    @JvmName("titleAndBody")
    fun a(modifier: Modifier, title: String, body: String) {
        Column(modifier = modifier) {
            Text(text = title, style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = body, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("a")
    fun a(modifier: Modifier, title: String, body: String, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { a(modifier, title, body) }

    /**
     * The team member removed screen: [contactName] is no longer in [customerName]'s team; Done
     * ([onDone]) leaves it.
     */
    @Composable
    @JvmStatic
    @JvmName("teamMemberRemovedScreen")
    fun b(contactName: String, customerName: String, onDone: () -> Unit) {
        x6_2.a(
            modifier = Modifier.testTag("team_member_removed_screen"),
            topBar = SecondaryNavTopBar(title = stringResource(R.string.team_remove_member_success_toolbar_title)),
            bottomButton = BottomButton(stringResource(R.string.team_edit_success_action), onDone),
            onBack = onDone,
        ) { _ ->
            a(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 80.dp),
                stringResource(R.string.team_remove_member_success_title, contactName),
                stringResource(R.string.team_remove_member_success_body, contactName, customerName),
            )
        }
    }

    /** The form of [b] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("b")
    fun b(contactName: String, customerName: String, onDone: () -> Unit, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { b(contactName, customerName, onDone) }
}
