package app.elnemex;

import androidx.compose.ui.platform.d0_2;
import androidx.navigation.B_2;

import app.functions.NoArgAction;

import kotlin.x_2;

/**
 * Zero-argument action over a controller. The kind is stored, but it never changes what invoke
 * does.
 */
public final class PopBackAction implements NoArgAction {
    public final int kind;
    public final d0_2 controller;

    public PopBackAction(d0_2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    // Every kind navigates back using the view's navigation controller.
    @Override
    public final Object invoke() {
        // Cases 0 and 1 and any other value, including negative ones, all make the same call and
        // return the same value.
        switch (kind) {
            case 0: {
                B_2.c(controller).u();
                return x_2.a;
            }
            case 1: {
                B_2.c(controller).u();
                return x_2.a;
            }
            default: {
                B_2.c(controller).u();
                return x_2.a;
            }
        }
    }
}
