package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host;

public abstract class HostComposableSingletons {
    /**
     * One shared instance, built when the class first loads, wraps HostScaffoldContent.INSTANCE.
     */
    public static final androidx.compose.runtime.internal.a composableLambda = new androidx.compose.runtime.internal.a(1075914105, HostScaffoldContent.INSTANCE, false);
}
