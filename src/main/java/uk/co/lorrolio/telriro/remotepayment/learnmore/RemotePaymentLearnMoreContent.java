/*
 * Compose content for the learn more fragment, shaped as a Kotlin function of a Composer and a
 * change-flags int. The themed variant passes a new variant-0 instance through b_2.c into
 * DojoTheme. The screen variant remembers two click actions and passes them to W6_2.b. One action
 * calls the fragment's navigateBack, and the other hands the support number text to the dialer
 * navigator.
 */
package uk.co.lorrolio.telriro.remotepayment.learnmore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.b_2;

import com.google.android.gms.internal.mlkit_vision_barcode.W6_2;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;
import kotlin.reflect.KFunction;

public final class RemotePaymentLearnMoreContent implements Function2 {
    public final int variant;
    public final RemotePaymentLearnMoreFragment fragment;

    public RemotePaymentLearnMoreContent(RemotePaymentLearnMoreFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    // Variant 0 draws the learn more screen; any other variant wraps variant 0 in the app theme.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composerImpl = composer;
                // The body is skipped only when flags & 3 equals 2 and the composer is skipping,
                // for example flags 2 or 6; flags 0 or 1 always run it.
                if ((intValue & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    composerImpl.startReplaceableGroup(1210707976);
                    RemotePaymentLearnMoreFragment learnMoreFragment = this.fragment;
                    boolean changed = composerImpl.changedInstance(learnMoreFragment);
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Rebuilt when the fragment instance differs from the last pass or the slot is
                    // still empty, so one lambda survives recompositions of the same fragment.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = (Function0<Unit>) () -> { learnMoreFragment.navigateBack(); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Object remotePaymentLearnMoreFragment$onCreateView$1$1$1$1$1 = rememberedValue;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceableGroup(1210708493);
                    boolean changed2 = composerImpl.changedInstance(learnMoreFragment);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // The string resource is read through the navigator's a_2 only when the
                        // action runs, not during composition, and the result goes to the
                        // navigator's b.
                        rememberedValue2 = (Function0<Unit>) () -> { learnMoreFragment.getDialerNavigator().b(learnMoreFragment.getDialerNavigator().a_2.getString(uk.co.lorrolio.telriro.R.string.support_number_get_in_touch)); return Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Object remotePaymentLearnMoreFragment$onCreateView$1$1$1$2$1 = rememberedValue2;
                    composerImpl.endReplaceGroup();
                    // The back action is the first argument and the support action the second,
                    // matching their group order.
                    W6_2.b((Function0) remotePaymentLearnMoreFragment$onCreateView$1$1$1$1$1, (Function0) remotePaymentLearnMoreFragment$onCreateView$1$1$1$2$1, composerImpl, 0);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each themed pass builds a new variant-0 instance and passes it with a fixed
                    // key to b_2.c, whose result becomes DojoTheme's content argument.
                    DojoThemeKt.DojoTheme(false, b_2.c(1589021583, new RemotePaymentLearnMoreContent(this.fragment, 0), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
