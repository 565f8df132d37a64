package uk.co.lorrolio.telriro.pci.impl.presentation.agree;

import androidx.navigation.K_2;

import kotlin.Unit;

public final class AgreeNavigateLambda implements W6.a {
    public final int kind;
    public final K_2 navController;

    public AgreeNavigateLambda(K_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls u() on the controller. Every other kind navigates to PCI home, so a new
        // kind needs its own case.
        switch (kind) {
            case 0:
                this.navController.u();
                return Unit.INSTANCE;
            default:
                uk.co.lorrolio.telriro.pci.impl.presentation.complete.PciCompleteNavigationKt.navigateToPciHome(this.navController);
                return Unit.INSTANCE;
        }
    }
}
