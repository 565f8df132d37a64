/*
 * Holds one composable lambda, built when the class loads, whose body is the shared
 * EditIconContent instance.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

public abstract class DorvoNexDetailsComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl editIconLambda;

    static {
        EditIconContent editIconContent = EditIconContent.INSTANCE;
        editIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-641183986, false, editIconContent);
    }
}
