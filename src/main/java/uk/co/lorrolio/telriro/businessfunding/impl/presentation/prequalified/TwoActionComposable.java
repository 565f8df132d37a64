/*
 * Calls one of two button-row composables again with a captured enabled flag and two click
 * callbacks. Kind 0 draws the Clicksign buttons and any other kind draws the offers buttons. Both
 * use flags built from the stored changed mask with bit 0 set.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TwoActionComposable implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final int changed;

    /**
     * changed and kind come before the callbacks and enabled comes last, unlike the field order.
     */
    public TwoActionComposable(int changed, int kind, Function0 onClick, Function0 onSecondaryClick, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.ClicksignButtons(enabled, onClick, onSecondaryClick, composer, flags);
                return Unit.INSTANCE;
            }
            // Every kind except 0 ends up here.
            default: {
                int flags = androidx.compose.runtime.c_2.X(changed | 1);
                PrequalifiedScreensKt.OffersButtons(enabled, onClick, onSecondaryClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
