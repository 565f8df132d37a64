package uk.co.lorrolio.telriro.presentation;

public abstract class PresentationComposables {
    /**
     * Created once when the class loads, so every caller shares this instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl loadingIndicatorContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-723905467, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> { LoadingIndicatorContent.INSTANCE.invoke((androidx.compose.foundation.layout.ColumnScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue()); return kotlin.Unit.INSTANCE; });
}
