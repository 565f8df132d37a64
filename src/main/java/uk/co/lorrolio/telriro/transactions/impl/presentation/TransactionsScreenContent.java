/*
 * Compose content lambda whose variant selects what it draws. Any non-zero variant wraps a
 * variant-0 instance in DojoTheme. Variant 0 calls TransactionsScreen with the view model's screen
 * state, paged transactions and filter events, the view model itself and a remembered click
 * action.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

import androidx.compose.runtime.Composer;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

public final class TransactionsScreenContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final TransactionsFragment fragment;

    public TransactionsScreenContent(TransactionsFragment transactionsFragment, int i) {
        this.variant = i;
        this.fragment = transactionsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The content is skipped only when the low two bits of the change flags equal 2
                // and the composer allows skipping. For example, 6 has low bits 2, so with
                // skipping on, skipToGroupEnd runs; 4 has low bits 0, so the screen is drawn.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    TransactionsFragment transactionsFragment = this.fragment;
                    TransactionsViewModel stateSource = transactionsFragment.getViewModel();
                    TransactionsViewModel pagingSource = transactionsFragment.getViewModel();
                    TransactionsViewModel eventSource = transactionsFragment.getViewModel();
                    TransactionsViewModel viewModel = transactionsFragment.getViewModel();
                    androidx.compose.runtime.Composer composerImpl = composer;
                    // This start must pair with the endReplaceGroup below, and the fixed key marks
                    // the slot that holds the remembered action.
                    composerImpl.startReplaceableGroup(-1619584381);
                    boolean changed = composerImpl.changedInstance(transactionsFragment);
                    Object remembered = composerImpl.rememberedValue();
                    // A new TransactionsClickAction is built only when the fragment instance
                    // changed or nothing is stored yet; otherwise the stored one is reused across
                    // recompositions.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new TransactionsClickAction(transactionsFragment, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl.endReplaceGroup();
                    TransactionsScreenKt.TransactionsScreen(stateSource.screenState, pagingSource.pagedTransactions, eventSource.filterEvents, viewModel, action, composerImpl, 512);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The themed content is a new variant-0 instance for the same fragment, passed
                    // through b_2.c with a fixed key.
                    DojoThemeKt.DojoTheme(false, androidx.compose.runtime.internal.b_2.c(-646907697, new TransactionsScreenContent(this.fragment, 0), composer), composer, 48, 1);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
