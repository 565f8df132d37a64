/*
 * A no-argument callback over a NavHostController that chooses its navigation by kind. Kind 0 pops
 * back with navigateUp, and every other value goes to PCI home through navigateToPciHome.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree;

import androidx.navigation.NavHostController;

import kotlin.Unit;

public final class AgreeNavigateLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NavHostController navController;

    public AgreeNavigateLambda(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, negatives included, so a new action needs its
            // own case above.
            default:
                uk.co.lorrolio.telriro.pci.impl.presentation.complete.PciCompleteNavigationKt.navigateToPciHome(this.navController);
                return Unit.INSTANCE;
        }
    }
}
