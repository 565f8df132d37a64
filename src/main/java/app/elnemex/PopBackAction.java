/*
 * A back-navigation callback for a ComposeView. Invoking it finds the NavController attached to
 * that view and pops its back stack.
 */
package app.elnemex;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.Navigation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PopBackAction implements Function0 {
    public final int kind;
    public final ComposeView controller;

    public PopBackAction(ComposeView controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    // Every kind navigates back using the view's navigation controller.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // findNavController throws IllegalStateException when the view has no
                // NavController. The boolean from popBackStack is dropped, so an empty back stack
                // goes unreported.
                Navigation.findNavController(controller).popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                Navigation.findNavController(controller).popBackStack();
                return Unit.INSTANCE;
            }
            default: {
                Navigation.findNavController(controller).popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
