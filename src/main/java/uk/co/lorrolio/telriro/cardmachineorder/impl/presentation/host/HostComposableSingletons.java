/*
 * Holds one shared composable lambda wrapping HostScaffoldContent.INSTANCE, created once when the
 * class loads.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host;

public abstract class HostComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1075914105, false, HostScaffoldContent.INSTANCE);
}
