package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

/**
 * The collection screen's back action under the name its content (PreAuthCollectionContentLambda)
 * remembers it by: navigates up on its controller.
 */
final class PreAuthCollectionFragment$onCreateView$1$1$1$1 implements Function0 {
    public final NavController navController;

    PreAuthCollectionFragment$onCreateView$1$1$1$1(NavController navController) {
        this.navController = navController;
    }

    /**
     * The form the fragment's own back action (findNavController()::navigateUp, compiled under this same name)
     * constructs it by: its receiver as an Object.
     */
    PreAuthCollectionFragment$onCreateView$1$1$1$1(Object navController) {
        this((NavController) navController);
    }

    @Override
    public final Object invoke() {
        return navController.navigateUp();
    }
}
