/*
 * Wraps a one-argument callback and a field option into a no-argument action. When run, the action
 * passes the stored option to the callback and returns Unit, and both variant branches do exactly
 * this.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import app.form.field.FieldOption;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final FieldOption option;

    public ItemClickAction(Function1 onClick, FieldOption option, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onClick.invoke(this.option);
                return kotlin.Unit.INSTANCE;
            default:
                this.onClick.invoke(this.option);
                return kotlin.Unit.INSTANCE;
        }
    }
}
