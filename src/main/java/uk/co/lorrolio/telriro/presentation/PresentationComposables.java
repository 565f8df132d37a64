/*
 * Holds the loading indicator content as one shared ComposableLambdaImpl created at class load.
 * Its block forwards the column scope, composer and flags to LoadingIndicatorContent.INSTANCE and
 * returns Unit whatever that call yields.
 */
package uk.co.lorrolio.telriro.presentation;

public abstract class PresentationComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl loadingIndicatorContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-723905467, false,
        (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> {
            LoadingIndicatorContent.INSTANCE.invoke(scope, composer, changed);
            return kotlin.Unit.INSTANCE;
        });
}
