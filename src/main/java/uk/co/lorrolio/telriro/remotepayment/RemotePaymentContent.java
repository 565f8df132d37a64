/*
 * Compose content for the remote payment fragment, written as a Kotlin two-argument function that
 * takes a Composer and a change-flags int. The themed variant builds a new variant-0 instance for
 * the same fragment and hands it, through b_2.c, to DojoTheme as its content. The screen variant
 * reads the fragment's remote name and view model on every pass. It keeps its three click actions
 * in remembered slots and passes all five values to V6.d.
 */
package uk.co.lorrolio.telriro.remotepayment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.b_2;

import com.google.android.gms.internal.mlkit_vision_barcode.V6;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;
import kotlin.reflect.KFunction;

public final class RemotePaymentContent implements Function2 {
    public final int variant;
    public final RemotePaymentFragment fragment;

    public RemotePaymentContent(RemotePaymentFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    // Variant 0 draws the remote payment screen; any other variant wraps variant 0 in the app theme.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composerImpl = composer;
                // Skips only when the low two flag bits are binary 10 and the composer is
                // skipping. Flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and run the
                // body.
                if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    RemotePaymentFragment remotePaymentFragment = this.fragment;
                    String str = remotePaymentFragment.getRemoteName();
                    RemotePaymentViewModel viewModel = remotePaymentFragment.getViewModel();
                    // Each action sits in its own replaceable group with a fixed key, so its
                    // remembered slot is found at the same place on each pass.
                    composerImpl.startReplaceableGroup(641869052);
                    boolean changed = composerImpl.changedInstance(remotePaymentFragment);
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new action is built only on the first composition, when the slot holds the
                    // empty marker, or when a different fragment instance arrives. Otherwise the
                    // stored one is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigateBackAction(remotePaymentFragment);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 remotePaymentFragment$onCreateView$1$1$1$1$1 = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceableGroup(641870943);
                    boolean changed2 = composerImpl.changedInstance(remotePaymentFragment);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new OpenLearnMoreAction(remotePaymentFragment);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 remotePaymentFragment$onCreateView$1$1$1$2$1 = (Function0) rememberedValue2;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceableGroup(641872989);
                    boolean changed3 = composerImpl.changedInstance(remotePaymentFragment);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new OnWebLoginClickAction(remotePaymentFragment);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    composerImpl.endReplaceGroup();
                    // Argument order differs from creation order: the back action is third, the
                    // web login action fourth and the learn more action fifth.
                    V6.d(str, viewModel, remotePaymentFragment$onCreateView$1$1$1$1$1, (Function0) rememberedValue3, remotePaymentFragment$onCreateView$1$1$1$2$1, composerImpl, 0);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DojoThemeKt.DojoTheme(false, b_2.c(-1101807194, new RemotePaymentContent(this.fragment, 0), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
