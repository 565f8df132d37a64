/*
 * Clears a ViewModelStore when a Compose DisposableEffect is disposed; both kinds do exactly the
 * same thing. The state is read at dispose time, so the store of its current StoreOwnerWrapper is
 * cleared, and any other value fails the cast.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import app.lifecycle.owner.StoreOwnerWrapper;

public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;

    public DisposeAction(MutableState state, int i) {
        kind = i;
        this.state = state;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((StoreOwnerWrapper) state.getValue()).getViewModelStore().clear();
                break;
            default:
                ((StoreOwnerWrapper) state.getValue()).getViewModelStore().clear();
                break;
        }
    }
}
