package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist;

public abstract class DamageListComposables {
    /**
     * This is built once when the class loads and shared by every use. It pairs
     * DamageListHeaderItem with the fixed key -1359335816.
     */
    // The wrapper calls its block as a three-argument function: the header's composable invoke is called through one.
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl damageListLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1359335816, false,
        (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> {
            DamageListHeaderItem.INSTANCE.invoke(scope, composer, changed);
            return kotlin.Unit.INSTANCE;
        });
}
