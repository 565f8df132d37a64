package uk.co.lorrolio.telriro.locations.edit

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.F6_2
import com.ui.dojo.theme.DojoTheme

/**
 * The nickname edit fragment's content (LocationsEditContent): the edit screen in the app theme,
 * for the fragment's view model, its back press running [onNavigateBack].
 */
@Composable
fun NavigationHandler(onNavigateBack: () -> Any) {
    val viewModel: LocationsEditViewModel = viewModel()
    DojoTheme {
        F6_2.a(viewModel) { onNavigateBack() }
    }
}

/** Closes the nickname edit screen (LocationsEditFragmentAction's last kind). */
internal fun LocationsEditFragment.navigateUp(): Boolean = findNavController().navigateUp()
