package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.action.DispatchLambda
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
        // The screens' events go to DispatchLambda kind 14 (next step, result, back, leaving the
        // flow with the fragment result), rebuilt only when this fragment or navController changes.
        val onResult = remember(this, navController) { DispatchLambda(this, 14, navController) }
        l6_2.c(navController, networkCapabilitiesLiveData, onResult)
    }

    companion object
}
