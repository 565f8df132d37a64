package uk.co.lorrolio.telriro.transactions.impl.presentation;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

/**
 * The transactions screen's navigation controller provider (TransactionsClickAction.kt's
 * NAV_CONTROLLER_PROVIDER as the class TransactionsScreenContent remembers): each call looks up
 * the fragment's current NavController.
 */
public final class TransactionsClickAction implements Function0 {
    public final TransactionsFragment fragment;
    public final int variant;

    public TransactionsClickAction(TransactionsFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.Companion.findNavController(this.fragment);
    }
}
