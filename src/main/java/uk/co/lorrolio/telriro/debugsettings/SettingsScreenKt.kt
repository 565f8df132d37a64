/*
 * Builds a debug settings screen in Compose. DebugSettingsScreen collects SettingsState from the
 * view model and shows a loading top bar until the first state arrives. It then stacks five
 * sections: backend branch, expandable debug info, app-link navigation, notification deep links
 * and permissions. Data flows down from SettingsState. Edits flow back either through view-model
 * callbacks (branch) or through state remembered locally (app link and notification text). Copy
 * icons put a value on the clipboard and show a short toast.
 */
@file:JvmName("SettingsScreenKt")

package uk.co.lorrolio.telriro.debugsettings

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AnnotatedLinkText
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoSpacer
import com.ui.dojo.components.ExpandableCard
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.DojoComponents.HeightSpacer
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.SecondaryNavTopBarParams
import com.ui.dojo.components.labelTextColor
import com.ui.dojo.components.valueTextColor
import typography.emphasized
import uk.co.lorrolio.telriro.R

/**
 * Renders the backend section. The Restart row is shown only while state.showBranchActions is
 * true, and AnimatedVisibility animates it in and out instead of removing it abruptly.
 */
@Composable
internal fun ColumnScope.BranchItems(state: SettingsState, viewModel: SettingsViewModel) {
    Text(
        text = "Backend",
        style = MaterialTheme.typography.headlineSmall.emphasized()
    )
    DojoSpacer(height = 16.dp)

    // The field receives state.branchCode and the view model's onBranchChanged, so the shown text
    // changes only when the view model emits a new state.
    n8_2.a(state.branchCode, viewModel::onBranchChanged)
    DojoSpacer(height = 16.dp)
    // Composition locals can only be read during composition, so the context is captured here for
    // the Restart action built inside the row.
    val ctx = LocalContext.current
    AnimatedVisibility(visible = state.showBranchActions) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text("Branch")
            // The branch typed is kept and the app started again on it (after a log-out).
            FilledButton(text = "Restart", onClick = SettingsClickAction.Restart(viewModel, ctx))
        }
    }

}

/**
 * Lays out one row: the label on the left, then the value right-aligned in whatever width remains
 * (weight 1f), then a copy icon. Tapping the icon copies the value and toasts "<label> copied",
 * for example "Customer id copied".
 */
@Composable
private fun CopyableField(label: String, value: String) {
    // Both the clipboard and the context are captured while composing, because the click lambda
    // runs outside composition.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
    ) {
        // Label
        Text(
            text = label,
            color = labelTextColor().compositeOver(LocalContentColor.current),
            style = MaterialTheme.typography.titleMedium
        )

        // Spacer between label and value
        DojoSpacer(width = 24.dp)

        // Value
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = valueTextColor().compositeOver(LocalContentColor.current),
            textAlign = TextAlign.Right
        )

        // Here clickable comes before padding, so the tappable area includes the 16dp horizontal
        // padding around the icon, unlike UrlRow.
        Icon(
            painter = painterResource(id = R.drawable.ic_file_copy_24px),
            contentDescription = "",
            modifier = Modifier
                .clickable(
                    onClick = {
                        // Copies the value to the clipboard
                        clipboardManager.setText(AnnotatedString(value))
                        Toast.makeText(context, "$label copied", Toast.LENGTH_SHORT).show()
                    }
                )
                .padding(horizontal = 16.dp)
        )
    }
}

/**
 * Each field is rendered by CopyableField.
 */
@Composable
internal fun ColumnScope.DebugInformation(state: SettingsState) {
    Text(
        text = "Debug information",
        style = MaterialTheme.typography.headlineSmall.emphasized()
    )
    DojoSpacer(height = 16.dp)

    // A null id is shown as an empty string, and copying it then puts an empty string on the
    // clipboard.
    CopyableField(label = "Contact id", value = state.contactId.orEmpty())
    CopyableField(label = "Customer id", value = state.customerId.orEmpty())
}

/**
 * Tapping the card header flips the caller-owned MutableState, and that same value decides whether
 * the card is expanded. Because the state lives in DebugSettingsScreen, the expansion persists
 * across recompositions of this composable.
 */
@Composable
internal fun DebugToggle(debugEnabled: MutableState<Boolean>, state: SettingsState) {
    ExpandableCard(
        onClick = { debugEnabled.value = !debugEnabled.value },
        expanded = debugEnabled.value
    ) {
        DebugInformation(state)
    }
}

@Composable
internal fun AppLinkSection() {
    val view: View = LocalView.current
    // View.findNavController throws if this View is not inside a navigation host, so this section
    // must be composed within one.
    val navController = view.findNavController()
    // remember keeps the edited text across recompositions, but not across configuration changes
    // or leaving composition.
    val text = remember { mutableStateOf("dojo://applink/") }
    Text(
        text = "Applink",
        style = MaterialTheme.typography.headlineMedium.emphasized()
    )
    DojoSpacer(height = 8.dp)

    n8_2.a(text.value, { text.value = it })
    DojoSpacer(height = 16.dp)
    FilledButton(text = "Navigate", onClick = { navController.navigate(Uri.parse(text.value)) })
}

/**
 * Renders a copy icon followed by the url as a tappable link. Tapping the link fires an
 * ACTION_VIEW intent, so whichever app handles the url's scheme opens it.
 */
@Composable
private fun UrlRow(url: String) {
    val clipboardManager = LocalClipboardManager.current
    val ctx = LocalContext.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Padding and size are applied before clickable here, so only the 20dp icon itself
        // responds to taps, not the padding around it.
        Icon(
            painter = painterResource(id = R.drawable.ic_file_copy_24px),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(20.dp)
                .clickable(
                    onClick = {
                        // Copies the url to the clipboard
                        clipboardManager.setText(AnnotatedString(url))
                        Toast.makeText(ctx, "Copied", Toast.LENGTH_SHORT).show()
                    }
                )
        )
        AnnotatedLinkText(
            text = url,
            links = listOf(
                LinkableText(
                    text = url,
                    linkType = AnnotatedTextItem.URL,
                    onClick = {
                        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                )
            )
        )
    }
    // The spacer is emitted after the Row, so in the FlowRow it counts as a separate item.
    HeightSpacer(8.dp)
}

/**
 * This composable has no ColumnScope receiver, so its items are placed by whatever layout calls
 * it. Send notification passes the text field's current value to onNotify, and Show deep links
 * calls onShowDeepLinks.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NotificationsSection(onNotify: (deeplink: String) -> Unit, onShowDeepLinks: () -> Unit) {
    // Seeded with a sample deep link so a notification can be sent without typing anything.
    val text = remember { mutableStateOf("dojo://applink/tools") }
    Text(
        text = "Notifications",
        style = MaterialTheme.typography.headlineMedium.emphasized()
    )
    DojoSpacer(height = 8.dp)

    n8_2.a(text.value, { text.value = it })
    DojoSpacer(height = 16.dp)
    // FlowRow wraps the rows and buttons onto a new line whenever the next item does not fit in
    // the available width.
    FlowRow {
        UrlRow("dojo://applink/home")
        UrlRow("dojo://applink/tools")
        UrlRow("dojo://applink/developer")
        UrlRow("dojo://applink/drawer")
        UrlRow("dojo://applink/developer/settings")
        UrlRow("dojo://applink/developer/settings/")
        UrlRow("dojochallenge://dojo-hub/tools")
        UrlRow("dojochallenge://dojo-hub/home")
        UrlRow("dojochallenge://dojo-hub/tools")

        // onNotify receives text.value as it is at the moment of the click, not as it was when
        // this composable was composed.
        FilledButton(text = "Send notification", onClick = {
            onNotify(text.value)
        })
        HeightSpacer(16.dp)
        FilledButton(text = "Show deep links", onClick = {
            onShowDeepLinks()
        })
    }
}

/**
 * Emits one ListItem per permission, in list order. An empty list leaves only the header and
 * spacer.
 */
@Composable
internal fun ColumnScope.PermissionsSection(permissions: List<Permission>) {
    Text(
        text = "Permissions",
        style = MaterialTheme.typography.headlineSmall.emphasized()
    )
    DojoSpacer(height = 16.dp)
    permissions.forEach { permissionItem ->
        ListItem(title = permissionItem.title,
            trailing = {
                if (permissionItem.isGranted) {
                    Row(verticalAlignment = Alignment.CenterVertically) {

                    }
                } else {
                    TextButton(onClick = {
                    }) {
                        Text("Request")
                    }
                }
            })
    }
}


/**
 * Wires the view model's state into the sections and hands the back click and notification
 * callbacks down to them.
 */
@Composable
fun DebugSettingsScreen(
    viewModel: SettingsViewModel,
    onBackClick: () -> Unit,
    onSendDeeplinkNotification: (deeplink: String) -> Unit
) {
    // With initial = null, state stays null until the flow's first emission, and that null drives
    // both the loading flag and the guard below.
    val state = viewModel.state.collectAsState(initial = null).value
    // Owned here and passed down, so DebugToggle's expanded state survives recompositions of the
    // card.
    val debugEnabled = remember { mutableStateOf(false) }

    x6_2.a(
        params = SecondaryNavTopBarParams(
            title = "Debug settings",
            navigationIcon = AppBarIcon(
                R.drawable.ic_arrow_back,
                false,
                onBackClick,
                "appbar_back_button",
                ""
            )
        ),
        loading = state == null
    ) {
        // Content is composed only once state exists, so every section below can rely on a
        // non-null SettingsState.
        if (state != null) {
            Column {
                BranchItems(state, viewModel)
                DebugToggle(debugEnabled, state)
                AppLinkSection()
                NotificationsSection(onNotify = onSendDeeplinkNotification, onShowDeepLinks = {})
                PermissionsSection(state.permissions)
            }
        }
    }


}

/**
 * The state's deep links ([SettingsState.deepLinks]), a copyable, tappable row each, in the
 * compiled form that ListComposeLambda (kind 2) replays.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsList(deepLinks: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.compose.lambdas.composeCompiledValue(composer) { deepLinks.forEach { UrlRow(it as String) } }
