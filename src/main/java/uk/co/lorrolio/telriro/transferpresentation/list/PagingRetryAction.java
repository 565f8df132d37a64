package uk.co.lorrolio.telriro.transferpresentation.list;

import functions.NoArgAction;

import kotlin.Unit;

public final class PagingRetryAction implements NoArgAction {
    public final int classId;
    public final androidx.paging.compose.b_2 lazyPagingItems;

    public PagingRetryAction(androidx.paging.compose.b_2 lazyPagingItems, int i) {
        classId = i;
        this.lazyPagingItems = lazyPagingItems;
    }

    /**
     * Both classId branches call f() on the same paging items, so classId makes no difference
     * here.
     */
    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                lazyPagingItems.f();
                return Unit.INSTANCE;
            default:
                lazyPagingItems.f();
                return Unit.INSTANCE;
        }
    }
}
