/*
 * Runs on each composition of the activation screen. It reads the fragment's view-model state,
 * builds three function objects bound to the fragment, and passes them with that state to m6_2.d.
 * Each function object is cached in its own replaceable group with a fixed key. The three groups
 * must stay in the same order on every pass, or cached slots would be read back by the wrong
 * group.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.m6_2;

import kotlin.Unit;

/**
 * Compose body for LanbeNiaFragment. It renders the view model's state and hands
 * three fragment callbacks to m6_2.d.
 */
public final class ActivationContentLambda implements Function2 {
    /**
     * Source of the view model and the instance bound into every callback, so changedInstance
     * compares against it.
     */
    public final LanbeNiaFragment $fragment;

    public ActivationContentLambda(LanbeNiaFragment lanbeNiaFragment) {
        this.$fragment = lanbeNiaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 holds the changed flags: for 6, 6 & 3 is 2, so the body is skipped while the
        // composer reports skipping; for 7, 7 & 3 is 3, so it always runs.
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // viewModelLazy resolves the view model on first use; the value read here is cast to
            // ActivationUiState, so a state flow holding another type throws.
            ActivationUiState activationUiState = (ActivationUiState) androidx.compose.runtime.c_2.q(this.$fragment.viewModelLazy.getValue().state, composer, 0).getValue();
            Composer composerImpl = composer;
            // Each callback is remembered and recreated only when the fragment instance changes
            composerImpl.startReplaceableGroup(138989417);
            boolean changedInstance = composerImpl.changedInstance(this.$fragment);
            LanbeNiaFragment lanbeNiaFragment = this.$fragment;
            Object remembered = composerImpl.rememberedValue();
            // Sentinel for a slot not yet filled, so the first composition always builds each
            // callback.
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedInstance || remembered == emptyMarker) {
                remembered = new LanbeNiaFragment$onCreateView$1$1$1$1(lanbeNiaFragment);
                composerImpl.updateRememberedValue(remembered);
            }
            // The cached object is cast to KFunction and then to Function0, so it must implement
            // both or these casts throw.
            kotlin.reflect.KFunction function = (kotlin.reflect.KFunction) remembered;
            composerImpl.endReplaceGroup();
            Function0 noArgAction = (Function0) function;
            // Each group key differs; changing or reordering a key discards that group's cached
            // callback.
            composerImpl.startReplaceableGroup(138991223);
            boolean changedInstance2 = composerImpl.changedInstance(this.$fragment);
            LanbeNiaFragment lanbeNiaFragment2 = this.$fragment;
            Object remembered2 = composerImpl.rememberedValue();
            if (changedInstance2 || remembered2 == emptyMarker) {
                remembered2 = new LanbeNiaFragment$onCreateView$1$1$2$1(lanbeNiaFragment2);
                composerImpl.updateRememberedValue(remembered2);
            }
            kotlin.reflect.KFunction function2 = (kotlin.reflect.KFunction) remembered2;
            composerImpl.endReplaceGroup();
            Function0 noArgAction2 = (Function0) function2;
            composerImpl.startReplaceableGroup(138993091);
            boolean changedInstance3 = composerImpl.changedInstance(this.$fragment);
            LanbeNiaFragment lanbeNiaFragment3 = this.$fragment;
            Object remembered3 = composerImpl.rememberedValue();
            if (changedInstance3 || remembered3 == emptyMarker) {
                remembered3 = new LanbeNiaFragment$onCreateView$1$1$3$1(lanbeNiaFragment3);
                composerImpl.updateRememberedValue(remembered3);
            }
            kotlin.reflect.KFunction function3 = (kotlin.reflect.KFunction) remembered3;
            composerImpl.endReplaceGroup();
            m6_2.d(activationUiState, noArgAction, noArgAction2, (Function0) function3, composerImpl, 0);
        }
        // Both branches return Unit; the skip branch produces no output of its own.
        return Unit.INSTANCE;
    }
}
