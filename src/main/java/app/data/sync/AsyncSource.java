package app.data.sync;

import kotlin.coroutines.Continuation;

public interface AsyncSource {
    Object fetch(Continuation continuation);

    /**
     * Reset takes no Continuation, so unlike fetch and submit it cannot suspend.
     */
    Object reset();

    Object submit(ProductsPreLoadData productsPreLoadData, Continuation continuation);
}
