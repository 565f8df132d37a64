package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex;

import androidx.compose.material3.c2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n_2;

import app.callbacks.UiDorvoNexItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DorvoNexToggleContent implements Function2 {
    public final UiDorvoNexItem state;
    public final Function1 onChange;

    public DorvoNexToggleContent(UiDorvoNexItem state, Function1 onChange) {
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        n_2 skipComposer;
        // When the low two bits of the second argument are 2 and z() returns true, N() is called
        // and the toggle is not drawn.
        if ((((Number) o2).intValue() & 3) == 2 && (skipComposer = (n_2) composer).z()) {
            skipComposer.N();
        } else {
            final UiDorvoNexItem item = state;
            boolean selected = item.selected;
            n_2 composerImpl = (n_2) composer;
            // Matched by q(false) below; the cached action lookup sits between the two calls.
            composerImpl.T(1969423770);
            Function1 onChange = this.onChange;
            final boolean changed = composerImpl.g(onChange) | composerImpl.i(item);
            Object value = composerImpl.J();
            // A new click action is built only on a reported change to onChange or item, or when
            // J() returns i_2.a; otherwise the stored one is reused.
            if (changed || value == i_2.a) {
                value = new DorvoNexActionTask(onChange, item, 1);
                composerImpl.d0(value);
            }
            Function0 onClick = (Function0) value;
            composerImpl.q(false);
            c2_2.a(selected, onClick, null, false, null, null, composerImpl, 0, 60);
        }
        return Unit.INSTANCE;
    }
}
