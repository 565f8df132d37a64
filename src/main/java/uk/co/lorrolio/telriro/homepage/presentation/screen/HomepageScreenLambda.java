package uk.co.lorrolio.telriro.homepage.presentation.screen;

import functions.ComposeFunction2;
import functions.NoArgAction;
import functions.OneArgAction;

import androidx.compose.foundation.lazy.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import homepage.state.AllProductsState;

import kotlin.x_2;

/**
 * Recomposition callback for the homepage products composables. It keeps every argument so the
 * same call can be repeated with the same state and handlers.
 */
public final class HomepageScreenLambda
implements ComposeFunction2 {
    public final int kind;
    public final AllProductsState state;
    public final q_2 listState;
    public final OneArgAction onItemClick;
    public final NoArgAction onPrimaryClick;
    public final OneArgAction onItemAction;
    public final NoArgAction onSecondaryClick;
    public final NoArgAction onRefresh;
    public final NoArgAction onViewAll;
    public final NoArgAction onDismiss;
    public final NoArgAction onRetry;
    public final int changedFlags;

    /**
     * Sets kind 1, which calls homepageAllProductsContent. The two constructors differ only in
     * parameter order, so the chosen overload fixes the kind.
     */
    public HomepageScreenLambda(AllProductsState state, q_2 listState, OneArgAction onItemClick, NoArgAction onPrimaryClick, OneArgAction onItemAction, NoArgAction onSecondaryClick, NoArgAction onRefresh, NoArgAction onViewAll, NoArgAction onDismiss, NoArgAction onRetry, int changedFlags) {
        this.kind = 1;
        this.state = state;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onPrimaryClick = onPrimaryClick;
        this.onItemAction = onItemAction;
        this.onSecondaryClick = onSecondaryClick;
        this.onRefresh = onRefresh;
        this.onViewAll = onViewAll;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 0, which calls productsList. The NoArgAction parameters can be swapped without a
     * compile error, and each would then go to the wrong handler field.
     */
    public HomepageScreenLambda(q_2 listState, AllProductsState state, NoArgAction onPrimaryClick, NoArgAction onSecondaryClick, NoArgAction onRefresh, NoArgAction onViewAll, NoArgAction onDismiss, NoArgAction onRetry, OneArgAction onItemClick, OneArgAction onItemAction, int changedFlags) {
        this.kind = 0;
        this.listState = listState;
        this.state = state;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onRefresh = onRefresh;
        this.onViewAll = onViewAll;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The second argument must be an Integer, but its value is unused. The lowest flag
                // bit is set before the c_2.X call: 4 becomes 5, and 5 stays 5.
                int flags = c_2.X(this.changedFlags | 1);
                HomepageScreenKt.productsList(flags, this.state, this.onPrimaryClick, this.onSecondaryClick, this.onRefresh, this.onViewAll, this.onDismiss, this.onRetry, this.onItemClick, this.onItemAction, this.listState, composer);
                return x_2.a;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int flags = c_2.X(this.changedFlags | 1);
                HomepageScreenKt.homepageAllProductsContent(flags, this.state, this.onPrimaryClick, this.onSecondaryClick, this.onRefresh, this.onViewAll, this.onDismiss, this.onRetry, this.onItemClick, this.onItemAction, this.listState, composer);
                return x_2.a;
            }
        }
    }
}
