package tech.altalix.pay.sdk.card.presentation.card.ui;

import app.home.bottomnav.BottomNavController;
import app.home.bottomnav.ViewDestroyObserver;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import tech.altalix.pay.sdk.card.presentation.gpay.ui.DojoGPayActivity;

/**
 * Shared observer that routes each observed value to the handler selected by {@code type}.
 */
public final class CardUiObserver implements Observer {
    /**
     * Selects the handler in onChanged; target must be the kind that handler casts to.
     */
    public final int type;
    public final Object target;

    /**
     * A type that does not match the target makes onChanged throw ClassCastException.
     */
    public CardUiObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        Object target = this.target;
        // Types 0 to 4 cast target to Function1. Any other value treats the observed value as a
        // LifecycleOwner and target as a BottomNavController.
        switch (type) {
            case 0:
                DojoCardPaymentActivity.deliverResult((Function1) target, obj);
                return;
            case 1:
                DojoCardPaymentActivity.deliverState((Function1) target, obj);
                return;
            case 2:
                DojoVirtualTerminalActivity.deliverState((Function1) target, obj);
                return;
            case 3:
                DojoGPayActivity.deliverResult((Function1) target, obj);
                return;
            case 4:
                DojoGPayActivity.deliverState((Function1) target, obj);
                return;
            default:
                LifecycleOwner it = (LifecycleOwner) obj;
                // A null owner is skipped without effect.
                if (it != null) {
                    it.getLifecycle().a(new ViewDestroyObserver((BottomNavController) target));
                    return;
                }
                return;
        }
    }
}
