/*
 * Draws one of two tinted icons through DojoComponents.ResourceIcon, with the kind fixed at
 * construction choosing the drawable. OrderErrorComposables wraps the two static instances, kinds
 * 0 and 1. Each invoke receives a Composer and the changed flags. It then either skips its group
 * or emits the icon, and in both cases returns Unit.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.y_2;

import com.ui.dojo.components.DojoComponents;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class OrderErrorIcon implements Function2 {
    public static final OrderErrorIcon resourceIcon = new OrderErrorIcon(0);
    public static final OrderErrorIcon errorIcon = new OrderErrorIcon(1);
    /**
     * Selects the drawable: 0 gives resource id 2131165578, and any other value falls to the
     * default branch and gives R.drawable.ic_error.
     */
    public final int kind;

    public OrderErrorIcon(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                Composer composerImpl;
                // nothing changed and the composer can skip: skip this group
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    long tint = y_2.k;
                    DojoComponents.ResourceIcon(2131165578, C0_2.m(androidx.compose.ui.Modifier.Companion, 24), null, tint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                Composer composerImpl2;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl2 = composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    long tint2 = y_2.k;
                    DojoComponents.ResourceIcon(R.drawable.ic_error, C0_2.m(androidx.compose.ui.Modifier.Companion, 24), null, tint2, composer2, 3120, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
