package uk.co.lorrolio.telriro.homepage.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KFunction0

/**
 * The Home tab: draws the all-products screen (HomepageContentLambda) in the Dojo theme.
 */
class HomepageFragment : Hilt_HomepageFragment() {

    /**
     * Handed to the screen, which asks it for the current NavController at each navigation.
     */
    val navControllerProvider: KFunction0<NavController>
        get() = this::findNavController

    @Composable
    override fun RenderContent() {
        // Kind 1 wraps the screen (kind 0) in DojoTheme.
        HomepageContentLambda(this, 1).invoke(currentComposer, 0)
    }
}
