/*
 * No-argument callback that calls retry() on the captured LazyPagingItems and returns Unit. Both
 * classId branches do the same thing.
 */
package uk.co.lorrolio.telriro.transferpresentation.list;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PagingRetryAction implements Function0 {
    /**
     * Chooses a switch branch in invoke, but both branches retry in the same way.
     */
    public final int classId;
    public final androidx.paging.compose.LazyPagingItems lazyPagingItems;

    public PagingRetryAction(androidx.paging.compose.LazyPagingItems lazyPagingItems, int i) {
        classId = i;
        this.lazyPagingItems = lazyPagingItems;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                lazyPagingItems.retry();
                return Unit.INSTANCE;
            default:
                lazyPagingItems.retry();
                return Unit.INSTANCE;
        }
    }
}
