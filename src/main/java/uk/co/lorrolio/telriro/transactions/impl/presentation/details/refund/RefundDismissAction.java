/*
 * No-argument callback that, in one fixed order, stores the reference in referenceState, passes
 * the held RefundReasonOption to onNavigate, emits a new interaction into interactionSource and
 * sets loadingState to false.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund;

import androidx.compose.foundation.interaction.m_2;
import androidx.compose.foundation.interaction.n_2;
import androidx.compose.foundation.interaction.o_2;
import androidx.compose.foundation.interaction.p_2;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import refundreason.RefundReasonOption;

public final class RefundDismissAction implements Function0 {
    public final String reference;
    public final m_2 interactionSource;
    public final MutableState referenceState;
    public final MutableState loadingState;
    public final Function1 onNavigate;
    /**
     * Holds the RefundReasonOption passed as the constructor's third argument; invoke hands it to
     * onNavigate.
     */
    public final RefundReasonOption onDismiss;

    public RefundDismissAction(
            String reference,
            Function1 onNavigate,
            RefundReasonOption refundReasonOption,
            m_2 interactionSource,
            MutableState referenceState,
            MutableState loadingState
    ) {
        this.reference = reference;
        this.onNavigate = onNavigate;
        this.onDismiss = refundReasonOption;
        this.interactionSource = interactionSource;
        this.referenceState = referenceState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        // The reference is written before onNavigate runs, so code reached from that call already
        // sees the new value in referenceState.
        this.referenceState.setValue(this.reference);
        this.onNavigate.invoke(this.onDismiss);
        o_2 interaction = new o_2(new p_2(0L));
        ((n_2) this.interactionSource).c(interaction);
        Boolean bool = Boolean.FALSE;
        // Loading is cleared last, after the interaction is emitted.
        this.loadingState.setValue(bool);
        return Unit.INSTANCE;
    }
}
