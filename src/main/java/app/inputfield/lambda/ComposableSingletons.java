package app.inputfield.lambda;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda;

    static {
        SearchInputIcon icon = SearchInputIcon.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(928277399, false, icon);
    }
}
