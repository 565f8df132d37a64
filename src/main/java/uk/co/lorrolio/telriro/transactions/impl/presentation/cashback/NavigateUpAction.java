/*
 * Function0 that, when invoked, asks the navigation controller found from the held fragment to
 * navigate up, and returns Unit.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigateUpAction implements Function0 {
    public final CashbackDetailsFragment fragment;

    public NavigateUpAction(CashbackDetailsFragment cashbackDetailsFragment) {
        this.fragment = cashbackDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // findNavController throws IllegalStateException if the fragment has no navigation host,
        // so invoke only while it is hosted there.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
