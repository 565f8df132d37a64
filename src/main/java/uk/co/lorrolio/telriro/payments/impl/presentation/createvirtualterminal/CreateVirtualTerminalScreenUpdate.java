/*
 * Restart callback that calls M6_2.e again with the network state, back action and view model
 * captured at construction, using a composer supplied at call time. Both kind branches do the same
 * work, so kind does not change behaviour. The changed flags passed on come from the captured
 * value, not from the invoke argument. That argument is only cast to Integer, which throws if it
 * is not one.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.M6_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class CreateVirtualTerminalScreenUpdate implements Function2 {
    public final int kind;
    public final NetworkStateLiveData _$networkState;
    public final Function0 _$onBackPress;
    public final CreateVirtualTerminalViewModel _$uiState;
    public final int _$changed;

    public CreateVirtualTerminalScreenUpdate(NetworkStateLiveData networkState, Function0 onBackPress, CreateVirtualTerminalViewModel createVirtualTerminalViewModel, int changed, int kind){
        this.kind = kind;
        this._$networkState = networkState;
        this._$onBackPress = onBackPress;
        this._$uiState = createVirtualTerminalViewModel;
        this._$changed = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).intValue();
        switch (this.kind) {
            case 0: {
                // OR-ing in 1 sets the lowest bit before updateChangedFlags rewrites the mask. For
                // example, a captured 8 becomes 9 before the rewrite.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this._$changed | 1);
                M6_2.e(_$networkState, _$onBackPress, _$uiState, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this._$changed | 1);
                M6_2.e(_$networkState, _$onBackPress, _$uiState, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
