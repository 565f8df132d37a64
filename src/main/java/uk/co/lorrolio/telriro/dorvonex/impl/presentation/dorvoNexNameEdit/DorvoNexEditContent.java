/*
 * Compose content for the machine name edit screen, packed into one Function2 and chosen by index.
 * Any index other than 0 wraps everything in DojoTheme and remembers a composable lambda that is a
 * new DorvoNexEditContent with index 0. That inner instance fetches the fragment's view model and
 * a remembered close callback and hands both to k6_2.a. Both branches return Unit and skip their
 * body when Compose reports that nothing changed.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.k6_2;
import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DorvoNexEditContent implements Function2 {
    public final int index;
    public final DorvoNexEditFragment fragment;

    public DorvoNexEditContent(DorvoNexEditFragment dorvoNexEditFragment, int i) {
        this.index = i;
        this.fragment = dorvoNexEditFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 is the inner screen body and every other value is the themed outer wrapper, so
        // the outer entry must use a non-zero index.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer allows skipping; for example, flags 6 (6 & 3 = 2) with skipping on go
                // straight to skipToGroupEnd.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    DorvoNexEditFragment dorvoNexEditFragment = this.fragment;
                    // The view model is read through the fragment's lazy holder on each pass of
                    // this body.
                    DorvoNexEditViewModel dorvoNexEditViewModel = (DorvoNexEditViewModel) dorvoNexEditFragment.viewModelLazy.getValue();
                    Composer composerImpl = composer;
                    // The group opened here is closed by endReplaceGroup below, and the remember
                    // logic between them must stay inside that pair.
                    composerImpl.startReplaceableGroup(-1547876496);
                    // The close callback is kept in the composer slot. It is rebuilt only when the
                    // fragment instance changes or the slot holds Composer.Companion.getEmpty().
                    boolean changed = composerImpl.changedInstance(dorvoNexEditFragment);
                    Object callback = composerImpl.rememberedValue();
                    if (changed || callback == Composer.Companion.getEmpty()) {
                        // Index 6 falls through to the default branch of DorvoNexEditSupplier,
                        // which calls closeScreen.
                        callback = new DorvoNexEditSupplier(dorvoNexEditFragment, 6);
                        composerImpl.updateRememberedValue(callback);
                    }
                    composerImpl.endReplaceGroup();
                    // Passes 0 as the changed flags, so k6_2.a gets no change hints from this
                    // caller.
                    k6_2.a(dorvoNexEditViewModel, (Function0) callback, composerImpl, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The inner content is a remembered composable lambda that wraps a fresh
                    // index-0 instance bound to the same fragment, and DojoTheme receives false as
                    // its first argument.
                    DojoThemeKt.DojoTheme(false, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1577653963, true, new DorvoNexEditContent(this.fragment, 0), composer2, 54), composer2, 48, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
