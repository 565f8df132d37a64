/*
 * Captures every argument of ReplacementConfirmationContent and repeats that call when invoked
 * with a Composer and an Integer. Whatever the kind, invoke passes the ten captured values in
 * constructor order, then the composer and a changed mask.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

import androidx.compose.runtime.Composer;

import app.callbacks.UiDorvoNexItem;

import app.checkout.items.DorvoNexProductItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import model.HardwareCare;

public final class ConfirmationScreenContent implements Function2 {
    public final int kind;
    public final UiDorvoNexItem state;
    public final DorvoNexProductItem summary;
    public final Function0 onBack;
    public final boolean isLoading;
    public final List items;
    public final Function1 onSelect;
    public final String title;
    public final String subtitle;
    public final HardwareCare info;
    public final Function0 onConfirm;
    /**
     * The mask captured at construction. Invoke sets its bit 0 before passing it through
     * updateChangedFlags; for example, 6 becomes 7 first.
     */
    public final int changed;

    /**
     * Arguments are stored as given, with no checks. The kind comes last, after changed.
     */
    public ConfirmationScreenContent(UiDorvoNexItem state, DorvoNexProductItem summary, Function0 onBack,
                              boolean isLoading, List items, Function1 onSelect, String title,
                              String subtitle, HardwareCare info, Function0 onConfirm, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.summary = summary;
        this.onBack = onBack;
        this.isLoading = isLoading;
        this.items = items;
        this.onSelect = onSelect;
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                {
                    // The Integer argument is unboxed only, so a null throws NullPointerException;
                    // its value does not reach the call.
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The argument order must match ReplacementConfirmationContent's parameters:
                    // onBack comes before the loading flag, and onConfirm is last before the
                    // composer.
                    ReplacementConfirmationScreenKt.ReplacementConfirmationContent(state, summary, onBack, isLoading, items, onSelect, title, subtitle, info, onConfirm, composer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ReplacementConfirmationScreenKt.ReplacementConfirmationContent(state, summary, onBack, isLoading, items, onSelect, title, subtitle, info, onConfirm, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
