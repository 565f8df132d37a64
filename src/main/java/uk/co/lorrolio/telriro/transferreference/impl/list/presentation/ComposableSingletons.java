/*
 * Creates two shared androidx.compose.runtime.internal.a values once at class load, wrapping the
 * TitleContent and EditIconContent singletons, each with its own fixed integer and false.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a titleLambda;
    public static final androidx.compose.runtime.internal.a editIconLambda;

    static {
        TitleContent titleContent = TitleContent.INSTANCE;
        titleLambda = new androidx.compose.runtime.internal.a(-855142779, titleContent, false);
        EditIconContent editIconContent = EditIconContent.INSTANCE;
        editIconLambda = new androidx.compose.runtime.internal.a(-24654482, editIconContent, false);
    }
}
