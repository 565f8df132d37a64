/*
 * No-argument callback that, on each invoke, builds a new
 * TransactionsScreenKt$TransactionsScreen$2$2$1$4$1$1$1 block from the stored list state and view
 * model. It passes that block, together with the stored scope, to I_2.s and then returns Unit.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

import kotlin.Unit;

import kotlinx.coroutines.I_2;

public final class ScrollToFirstItemAction implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final androidx.compose.foundation.lazy.q_2 listState;
    public final TransactionsViewModel viewModel;

    public ScrollToFirstItemAction(kotlinx.coroutines.internal.c_2 scope, androidx.compose.foundation.lazy.q_2 listState, TransactionsViewModel viewModel) {
        this.scope = scope;
        this.listState = listState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A fresh block is made per call; its last constructor argument is always null.
        TransactionsScreenKt$TransactionsScreen$2$2$1$4$1$1$1 block = new TransactionsScreenKt$TransactionsScreen$2$2$1$4$1$1$1(this.listState, this.viewModel, null);
        I_2.s(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
