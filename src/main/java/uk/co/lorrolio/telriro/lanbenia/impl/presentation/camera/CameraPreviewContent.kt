package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The camera activation scaffold's content (CameraActivationPermissionDialog): the camera with its
 * texts inside the scaffold's padding; a read code goes to [onCodeScanned], a refused camera
 * permission sets [showPermissionDialog], and the target shows the read error while [error].
 * [kind] is the caller's content kind (0, the only one).
 */
class CameraPreviewContent(
    private val onCodeScanned: (String) -> Unit,
    private val error: Boolean,
    private val showPermissionDialog: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {

    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        Box(Modifier.padding(padding)) {
            CameraActivationScaffoldContent({ code -> onCodeScanned(code as String) }, showPermissionDialog, error)
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The composable lambda is a ComposableLambda: invoked as one (a cast to the function
        // type would check its arity and fail).
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer, changed)
    }
}
