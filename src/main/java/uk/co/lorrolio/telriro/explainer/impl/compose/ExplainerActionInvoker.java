/*
 * Turns a toolbar's back and close callbacks into one no-argument Kotlin function, so a single
 * class can serve as either click handler. The kind given at construction picks which of the
 * owner's callbacks invoke reads.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ExplainerActionInvoker implements Function0 {
    public final int kind;
    public final ToolbarConfig owner;

    public ExplainerActionInvoker(ToolbarConfig owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads the back callback and any other value reads the close callback. A null
        // callback makes the call a no-op that still returns Unit.
        switch (kind) {
            case 0:
                Function0 onBackButton = this.owner.getOnBackButton();
                if (onBackButton != null) {
                    onBackButton.invoke();
                }

                return Unit.INSTANCE;
            default:
                Function0 onCloseButton = this.owner.getOnCloseButton();
                if (onCloseButton != null) {
                    onCloseButton.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
