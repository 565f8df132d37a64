/*
 * Holds one shared ComposableLambdaImpl that wraps ScaffoldContent.INSTANCE under a fixed key,
 * created once when the class loads.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info;

public abstract class InfoComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl infoComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(393166724, false, ScaffoldContent.INSTANCE);
}
