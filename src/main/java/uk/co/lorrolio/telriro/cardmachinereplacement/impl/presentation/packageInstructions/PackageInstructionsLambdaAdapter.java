/*
 * Lets a typed callback be passed wherever a raw Function1 is expected, by casting each argument
 * to ReplacementFragmentEntryPoint before forwarding it.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.packageInstructions;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

public final class PackageInstructionsLambdaAdapter implements Function1 {
    public final Function1 callback;

    public PackageInstructionsLambdaAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of any other type makes this cast throw. The callback's return value
        // is passed straight back.
        return this.callback.invoke((ReplacementFragmentEntryPoint) obj);
    }
}
