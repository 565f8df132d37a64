/*
 * Builds two composable lambdas once, when the class first loads, each wrapping a different
 * SpacerItem constant. Callers share these static instances instead of creating new lambdas on
 * each composition.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose;

public abstract class ExplainerComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondLambda;

    static {
        SpacerItem firstSpacer = SpacerItem.FIRST;

        firstLambda
                = new androidx.compose.runtime.internal.ComposableLambdaImpl(-640921150, false, firstSpacer);

        SpacerItem secondSpacer = SpacerItem.SECOND;

        secondLambda
                = new androidx.compose.runtime.internal.ComposableLambdaImpl(847336132, false, secondSpacer);
    }
}
