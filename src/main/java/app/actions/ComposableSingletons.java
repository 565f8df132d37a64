package app.actions;

public abstract class ComposableSingletons {
    /**
     * One shared instance wraps CyteVioContent.INSTANCE with a fixed key and false flag.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(117079273, false, CyteVioContent.INSTANCE);
}
