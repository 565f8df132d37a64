package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist;

public abstract class DamageListComposables {
    /**
     * This is built once when the class loads and shared by every use. It pairs
     * DamageListHeaderItem with the fixed key -1359335816.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl damageListLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1359335816, false, DamageListHeaderItem.INSTANCE);
}
