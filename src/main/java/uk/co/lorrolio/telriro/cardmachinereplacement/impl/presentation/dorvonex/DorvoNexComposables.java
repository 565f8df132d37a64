/*
 * Holds two shared composable lambdas built once at class initialisation. One wraps
 * DorvoNexListSections.HeadingItem and the other wraps SpacerItem, each under its own fixed key
 * and with tracking turned off.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex;

public abstract class DorvoNexComposables {
    public final static androidx.compose.runtime.internal.ComposableLambdaImpl firstLambda;
    public final static androidx.compose.runtime.internal.ComposableLambdaImpl secondLambda;

    static {
        final boolean included = false;
        firstLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(597575254, included, DorvoNexListSections.HeadingItem);
        secondLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-902819123, included, DorvoNexListSections.SpacerItem);
    }
}
