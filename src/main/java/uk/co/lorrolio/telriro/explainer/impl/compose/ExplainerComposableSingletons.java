package uk.co.lorrolio.telriro.explainer.impl.compose;

/**
 * Two shared instances are built once when this class loads, one for each SpacerItem constant.
 */
public abstract class ExplainerComposableSingletons {
    public static final androidx.compose.runtime.internal.a firstLambda;
    public static final androidx.compose.runtime.internal.a secondLambda;

    static {
        SpacerItem firstSpacer = SpacerItem.FIRST;

        firstLambda
                = new androidx.compose.runtime.internal.a(-640921150, firstSpacer, false);

        SpacerItem secondSpacer = SpacerItem.SECOND;

        secondLambda
                = new androidx.compose.runtime.internal.a(847336132, secondSpacer, false);
    }
}
