/*
 * Replays one of five composables, chosen by kind; each target takes the flags, the Composer, a
 * Modifier and a String. invoke casts p1 to Composer, sets bit 0 of the stored flags, passes them
 * through updateChangedFlags and then calls the target for the kind. In every call the flags and
 * the Composer come before the modifier and the text.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.P6;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final String $text;
    public final int $$changed;
    public final int kind;

    /**
     * The three-argument form fixes kind at 0, so this instance always replays
     * ButtonComponents.LabelWithIcon.
     */
    public ComposeContentLambda2(androidx.compose.ui.Modifier modifier, String text, int changed) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$text = text;
        this.$$changed = changed;
    }

    /**
     * Any kind outside 0 to 3 falls to the default branch, showSectionHeader; 4 and 9 both land
     * there, for example.
     */
    public ComposeContentLambda2(androidx.compose.ui.Modifier modifier, String text, int changed, int kind) {
        this.kind = kind;
        this.$text = text;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Case 1 calls EmptyInvoicesText, case 2 calls LabelText and case 3 calls P6.c. Each call
        // receives the same four arguments in the same order.
        switch (this.kind) {
            case 0:
                ButtonComponents.LabelWithIcon(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$text);
                return kotlin.Unit.INSTANCE;
            case 1:
                uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListScreenKt.EmptyInvoicesText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$text);
                return kotlin.Unit.INSTANCE;
            case 2:
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.NextStepsScreenKt.LabelText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$text);
                return kotlin.Unit.INSTANCE;
            case 3:
                P6.c(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$text);
                return kotlin.Unit.INSTANCE;
            default:
                uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListComposables.showSectionHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$text);
                return kotlin.Unit.INSTANCE;
        }
    }
}
