/*
 * Stores every argument of two homepage composables and replays them when invoked with a Composer.
 * The constructor used fixes kind. The one taking AllProductsState first sets 1, which reaches
 * homepageAllProductsContent, and the one taking LazyListState first sets 0, which reaches
 * productsList. Both targets receive flags, state, the six Function0 handlers, the two Function1
 * handlers and the list state in the same order.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import homepage.state.AllProductsState;

import kotlin.Unit;

public final class HomepageScreenLambda
implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructors; 0 runs productsList and any other value runs the default
     * branch.
     */
    public final int kind;
    public final AllProductsState state;
    public final LazyListState listState;
    public final Function1 onItemClick;
    public final Function0 onPrimaryClick;
    public final Function1 onItemAction;
    public final Function0 onSecondaryClick;
    public final Function0 onRefresh;
    public final Function0 onViewAll;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final int changedFlags;

    public HomepageScreenLambda(AllProductsState state, LazyListState listState, Function1 onItemClick, Function0 onPrimaryClick, Function1 onItemAction, Function0 onSecondaryClick, Function0 onRefresh, Function0 onViewAll, Function0 onDismiss, Function0 onRetry, int changedFlags) {
        // Java picks this overload when the first argument's static type is AllProductsState and
        // the second's LazyListState. Its Function1 handlers sit third and fifth, where the other
        // constructor takes them ninth and tenth.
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
     * Sets kind 0, which calls productsList. The Function0 parameters can be swapped without a
     * compile error, and each would then go to the wrong handler field.
     */
    public HomepageScreenLambda(LazyListState listState, AllProductsState state, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onRefresh, Function0 onViewAll, Function0 onDismiss, Function0 onRetry, Function1 onItemClick, Function1 onItemAction, int changedFlags) {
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
                // The Integer argument is only unboxed and discarded. For example, changedFlags 8
                // becomes 9 before c_2.X.
                int flags = c_2.X(this.changedFlags | 1);
                HomepageScreenKt.productsList(flags, this.state, this.onPrimaryClick, this.onSecondaryClick, this.onRefresh, this.onViewAll, this.onDismiss, this.onRetry, this.onItemClick, this.onItemAction, this.listState, composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int flags = c_2.X(this.changedFlags | 1);
                // The argument order is identical to productsList, so the two kinds differ only in
                // which composable is called.
                HomepageScreenKt.homepageAllProductsContent(flags, this.state, this.onPrimaryClick, this.onSecondaryClick, this.onRefresh, this.onViewAll, this.onDismiss, this.onRetry, this.onItemClick, this.onItemAction, this.listState, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
