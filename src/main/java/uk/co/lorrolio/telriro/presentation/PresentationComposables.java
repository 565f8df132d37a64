package uk.co.lorrolio.telriro.presentation;

public abstract class PresentationComposables {
    /**
     * Created once when the class loads, so every caller shares this instance.
     */
    public static final androidx.compose.runtime.internal.a loadingIndicatorContent = new androidx.compose.runtime.internal.a(-723905467, LoadingIndicatorContent.INSTANCE, false);
}
