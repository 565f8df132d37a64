package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import app.navigation3.ImageState
import app.navigation3.PaymentLinkSettingsState
import app.presets.OnceValue
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.presentation.resolveMessageText as resolveLocalizedText

/*
 * The names the settings screen reads the view model and its state under. Each one does what the
 * screen's action classes do: PaymentLinkSettingsAction (save, remove) and
 * PaymentLinkIconUploadAction (upload a picked image).
 */

/** The logo's image state. */
val PaymentLinkSettingsState.logo: ImageState get() = logoUrlState

/** The favicon's image state. */
val PaymentLinkSettingsState.favicon: ImageState get() = favIconUrlState

/** The one-shot message's pending value; the screen clears it once it has read it. */
var <T> OnceValue<T>.value: T?
    get() = content
    set(newValue) {
        content = newValue
    }

/** Saves the current logo and favicon for the location (after the user confirmed). */
fun PaymentLinkSettingsViewModel.save() = PaymentLinkSettingsAction(this, 0).invoke()

/** Clears the logo. */
fun PaymentLinkSettingsViewModel.removeLogo() = PaymentLinkSettingsAction(this, 1).invoke()

/** Clears the favicon. */
fun PaymentLinkSettingsViewModel.removeIcon() = PaymentLinkSettingsAction(this, 2).invoke()

/** Uploads a picked logo; a cancelled pick (null) changes nothing. */
fun PaymentLinkSettingsViewModel.onLogoPicked(uri: Uri?, context: Context) {
    uri?.let(PaymentLinkIconUploadAction(this, context, 0))
}

/** Uploads a picked favicon; a cancelled pick (null) changes nothing. */
fun PaymentLinkSettingsViewModel.onIconPicked(uri: Uri?, context: Context) {
    uri?.let(PaymentLinkIconUploadAction(this, context, 1))
}

/** The text of a message the state holds as a LocalizedText (image errors, the one-shot message). */
@Composable
internal fun resolveMessageText(text: Any?): String = (text as LocalizedText).resolveLocalizedText()
