/*
 * Collects the view model's notes and unwraps each emitted value, turning Confirm and LearnMore
 * actions into navigation calls.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.pci.home.PciHomeAction
import androidx.navigation.NavHostController

internal suspend fun collectPciHomeNavigation(
    viewModel: PciHomeViewModel,
    navHostController: NavHostController,
    onExitPci: () -> Unit,
) {
    viewModel.notes.collect {
        // Any other unpacked value falls to the else branch and causes no navigation.
        when (val action = it.unpack()) {
            // Leaving the PCI flow waits until the wizard reports that it has finished.
            PciHomeAction.Confirm -> navHostController.navigateToPciWizard(
                onPciWizardFinished = onExitPci,
            )
            is PciHomeAction.LearnMore -> navHostController.navigateToPciLearnMore(
                isPciCompliant = action.isPciCompliant,
            )
            else -> Unit
        }
    }
}
