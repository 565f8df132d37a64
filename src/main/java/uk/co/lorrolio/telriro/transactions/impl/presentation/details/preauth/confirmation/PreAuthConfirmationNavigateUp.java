package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

/**
 * The confirmation screen's back and close actions under the names the screen's content
 * (PreAuthConfirmationContent, kind 0) remembers them by: each navigates up on its controller.
 */
final class PreAuthConfirmationNavigateUp implements Function0 {
    public final NavController navController;

    PreAuthConfirmationNavigateUp(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        return navController.navigateUp();
    }
}

/** The back action (the first one the content remembers). */
final class PreAuthConfirmationFragment$onCreateView$1$1$1$1 implements Function0 {
    private final PreAuthConfirmationNavigateUp navigateUp;

    PreAuthConfirmationFragment$onCreateView$1$1$1$1(NavController navController) {
        navigateUp = new PreAuthConfirmationNavigateUp(navController);
    }

    /** The form the fragment's own action (findNavController()::navigateUp, compiled under this same name) constructs it by. */
    PreAuthConfirmationFragment$onCreateView$1$1$1$1(Object navController) {
        this((NavController) navController);
    }

    @Override
    public final Object invoke() {
        return navigateUp.invoke();
    }
}

/** The close action (the second one the content remembers). */
final class PreAuthConfirmationFragment$onCreateView$1$1$2$1 implements Function0 {
    private final PreAuthConfirmationNavigateUp navigateUp;

    PreAuthConfirmationFragment$onCreateView$1$1$2$1(NavController navController) {
        navigateUp = new PreAuthConfirmationNavigateUp(navController);
    }

    /** The form the fragment's own action (findNavController()::navigateUp, compiled under this same name) constructs it by. */
    PreAuthConfirmationFragment$onCreateView$1$1$2$1(Object navController) {
        this((NavController) navController);
    }

    @Override
    public final Object invoke() {
        return navigateUp.invoke();
    }
}
