package app.inputfield.lambda;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a composableLambda;

    static {
        SearchInputIcon icon = SearchInputIcon.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.a(928277399, icon, false);
    }
}
