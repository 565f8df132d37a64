/*
 * Flips the Boolean held in checkedState, then reports the new value to onChanged when one was
 * supplied.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ToggleCheckedAction implements Function0 {
    public final Function1 onChanged;
    public final MutableState checkedState;

    public ToggleCheckedAction(Function1 onChanged, MutableState checkedState) {
        this.onChanged = onChanged;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        // Example: a stored false becomes true and onChanged receives true; a null onChanged
        // leaves only the flip, and a null stored value fails here on unboxing.
        boolean bl = (Boolean)this.checkedState.getValue() == false;
        this.checkedState.setValue(bl);
        Function1 oneArgAction = this.onChanged;
        if (oneArgAction != null) {
            oneArgAction.invoke((Object)((Boolean)this.checkedState.getValue()));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
