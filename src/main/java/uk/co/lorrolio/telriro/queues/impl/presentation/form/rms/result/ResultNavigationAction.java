/*
 * Navigation callback over a NavController. Kind 0 moves up one destination. Kinds 1, 2, 3 and any
 * other value pop the back stack down to the "queues-landing" route.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultNavigationAction implements Function0 {
    public final int kind;
    public final NavController navController;

    public ResultNavigationAction(NavController navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 1:
                // Passing false keeps "queues-landing" itself on the stack, so it becomes the top
                // destination. The boolean that popBackStack returns is not read in any branch.
                this.navController.popBackStack("queues-landing", false);
                return Unit.INSTANCE;
            case 2:
                this.navController.popBackStack("queues-landing", false);
                return Unit.INSTANCE;
            case 3:
                this.navController.popBackStack("queues-landing", false);
                return Unit.INSTANCE;
            default:
                this.navController.popBackStack("queues-landing", false);
                return Unit.INSTANCE;
        }
    }
}
