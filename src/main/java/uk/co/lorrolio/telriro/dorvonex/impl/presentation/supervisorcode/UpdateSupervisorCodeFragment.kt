package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class UpdateSupervisorCodeFragment : Hilt_UpdateSupervisorCodeFragment() {
    /**
     * Read lazily from the fragment arguments on first access.
     */
    val navArgs: UpdateSupervisorCodeFragmentArgs by navArgs()

    @Composable
    override fun RenderContent() {
        val navController = rememberNavController()
        // Back pops this NavHost's stack. When nothing is left to pop, the host activity finishes
        // instead.
        l6_2.c(navController, networkCapabilitiesLiveData) { _ ->
            if (!navController.navigateUp()) {
                requireActivity().finish()
            }
        }
    }

    companion object
}
