package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.compose.lambdas.composeCompiledValue

/** The PCI home page in the compiled form with the composer; a null view model takes the default one. */
internal object PciHomeScreen {
    fun content(navHostController: NavHostController, onExitPci: () -> Unit, viewModel: PciHomeViewModel?, composer: Composer, changed: Int) =
        composeCompiledValue(composer) {
            if (viewModel == null) PciHomeScreen(navHostController, onExitPci) else PciHomeScreen(navHostController, onExitPci, viewModel)
        }
}
