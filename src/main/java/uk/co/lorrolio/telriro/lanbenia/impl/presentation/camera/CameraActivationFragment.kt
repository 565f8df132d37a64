/*
 * Fragment that shows the camera activation screen in the Dojo theme, giving it a lambda that
 * looks up its NavController.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.ui.dojo.theme.DojoTheme

class CameraActivationFragment : Hilt_CameraActivationFragment() {
    @Composable
    override fun RenderContent() {
        DojoTheme { CameraActivationScreen(nav = { findNavController() }) }
    }
}
