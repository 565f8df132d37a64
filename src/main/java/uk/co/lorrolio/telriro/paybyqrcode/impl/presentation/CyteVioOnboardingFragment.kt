/*
 * Hosts Compose content in a Hilt-injected fragment. RenderContent creates a NavController, builds
 * a DispatchLambda from the fragment and that controller, and passes both to W7_2.a inside
 * DojoTheme.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.internal.mlkit_vision_barcode.W7_2
import com.ui.dojo.theme.DojoTheme
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.DispatchLambda

@AndroidEntryPoint

internal class CyteVioOnboardingFragment : Hilt_CyteVioOnboardingFragment() {

    @Composable
    override fun RenderContent() {
        val navController = rememberNavController()
        // Keyed on the fragment and the controller, so the lambda is rebuilt only when one of them
        // changes.
        val builder = remember(this, navController) { DispatchLambda(this, 20, navController) }
        DojoTheme { W7_2.a(navController, builder) }
    }
}
