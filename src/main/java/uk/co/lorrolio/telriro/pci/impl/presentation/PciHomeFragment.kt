package uk.co.lorrolio.telriro.pci.impl.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.wrapper.SwitchLambda
import com.google.android.gms.internal.mlkit_vision_common.R2_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PciHomeFragment : Hilt_PciHomeFragment() {
    @Composable
    override fun RenderContent() {
        val pciNavController = rememberNavController()

        // Leaving the PCI flow (the home's back) navigates up from this fragment (SwitchLambda kind 3).
        R2_2.a(pciNavController) { SwitchLambda(this, 3)() }
    }
}
