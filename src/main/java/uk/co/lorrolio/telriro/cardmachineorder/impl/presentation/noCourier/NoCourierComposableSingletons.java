/*
 * Holds one shared composable lambda around the content returned by
 * NoCourierScaffoldContentKt.getNoCourierScaffoldContent(), created once when the class loads.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.noCourier;

public abstract class NoCourierComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-266962614, false, NoCourierScaffoldContentKt.getNoCourierScaffoldContent());
}
