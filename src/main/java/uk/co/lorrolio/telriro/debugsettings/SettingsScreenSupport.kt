package uk.co.lorrolio.telriro.debugsettings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.SecondaryNavTopBar
import kotlinx.coroutines.flow.StateFlow

// The names the debug settings screen reads, over the built view model, state and components.

/** The screen's state; null until the contact and permissions are loaded. */
internal val SettingsViewModel.state: StateFlow<SettingsState?>
    get() = permissionsState

/**
 * The backend branch typed: kept in the state, which marks it changed when it differs from the
 * branch the app runs on (Restart persists it).
 */
internal fun SettingsViewModel.onBranchChanged(branchCode: String) {
    permissionsState.value = permissionsState.value?.copy(
        branchCode = branchCode,
        hasBranchChanged = branchCode != this.branchCode
    )
}

/** The branch actions show once the branch was changed. */
internal val SettingsState.showBranchActions: Boolean
    get() = hasBranchChanged

internal val Permission.isGranted: Boolean
    get() = isEnabled

/** A link of [linkType] over [text] that calls [onClick]. */
internal fun LinkableText(text: String, linkType: AnnotatedTextItem, onClick: () -> Unit) =
    LinkableText(linkText = text, linkType = linkType, action = onClick)

/** A row titled [title] with [trailing] at its end. */
@Composable
internal fun ListItem(title: String, trailing: @Composable () -> Unit) =
    DojoComponents.ListItem(text = title, endContent = trailing)

/** The scaffold with the [params] top bar, loading while [loading]. */
@Composable
internal fun x6_2.a(
    params: SecondaryNavTopBar,
    loading: Boolean,
    content: @Composable (PaddingValues) -> Unit,
) = a(topBar = params, isLoading = loading, content = content)
