package spending

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.ButtonComponents
import uk.co.lorrolio.telriro.R

/**
 * Holder of the spending settings' bottom-sheet composables (R8 put them under this name; the view
 * model itself is uk.co.lorrolio.telriro.spending.impl.presentation.settings.SpendingSettingsViewModel).
 */
object SpendingSettingsViewModel {

    /** The bottom sheet's action: a full-width button that runs [onClick] (the sheet's action closes it). */
    @Composable
    @JvmStatic
    fun ActionButton(onClick: () -> Unit) = ButtonComponents.PrimaryButton(
        text = stringResource(R.string.global_button_close),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        onClick = onClick,
    )
}
