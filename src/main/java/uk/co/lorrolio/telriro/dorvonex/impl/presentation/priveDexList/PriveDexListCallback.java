/*
 * Zero-argument callback tied to a Compose MutableState and a one-argument callback. Index 0
 * stores TRUE in the state and then reports TRUE. Any other index forwards the stored
 * StepAnswerType and does nothing when the state holds null.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

import androidx.compose.runtime.MutableState;

import com.ui.dojo.components.forms.StepAnswerType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PriveDexListCallback implements Function0 {
    public final int index;
    public final Function1 callback;
    public final MutableState stateHolder;

    public PriveDexListCallback(int i, Function1 callback, MutableState state) {
        this.index = i;
        this.callback = callback;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // The state is updated before the callback runs, so the callback sees the new
                // value if it reads the state.
                this.stateHolder.setValue(bool);
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            default:
                StepAnswerType stepAnswerType = (StepAnswerType) this.stateHolder.getValue();
                if (stepAnswerType != null) {
                    this.callback.invoke(stepAnswerType);
                }
                return Unit.INSTANCE;
        }
    }
}
