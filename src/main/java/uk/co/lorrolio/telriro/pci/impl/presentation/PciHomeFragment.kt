package uk.co.lorrolio.telriro.pci.impl.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.internal.mlkit_vision_common.R2_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PciHomeFragment : Hilt_PciHomeFragment() {
    @Composable
    override fun RenderContent() {
        val pciNavController = rememberNavController()

        // The lambda finishes the host activity and does nothing once the fragment is detached.
        R2_2.a(pciNavController) { activity?.finish() }
    }
}
