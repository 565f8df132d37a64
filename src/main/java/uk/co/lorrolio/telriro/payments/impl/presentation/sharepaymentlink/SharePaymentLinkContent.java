/*
 * Supplies the share payment link screen content for a fragment as a two-argument composable
 * function. Variant 0 reads the fragment's view model state and network monitor, then remembers a
 * back callback plus navigate and share handlers so they are rebuilt only when their key instance
 * changes. It passes all of these to P6.e. Any other variant builds a new variant 0 instance for
 * the same fragment and passes it, through b_2.c, to AppTheme.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.mlkit_vision_barcode.P6;

import com.ui.dojo.theme.ThemeKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class SharePaymentLinkContent implements Function2 {
    // Selects which of the shared composable bodies runs.
    public final int variant;
    public final SharePaymentLinkFragment fragment;

    public SharePaymentLinkContent(SharePaymentLinkFragment sharePaymentLinkFragment, int i) {
        this.variant = i;
        this.fragment = sharePaymentLinkFragment;
    }

    private final Object content(Composer composer, int i) {
        // Unless the mask's low two bits are 2 while the composer can skip, the content is
        // composed again. Otherwise the previous output is kept by skipToGroupEnd.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            SharePaymentLinkFragment sharePaymentLinkFragment = this.fragment;
            MutableLiveData stateLiveData = sharePaymentLinkFragment.getViewModel().getStateLiveData();
            SharePaymentLinkViewModel viewModel = sharePaymentLinkFragment.getViewModel();
            composer.startReplaceableGroup(-1992216918);
            // The back callback is recreated only when the view model instance differs from the
            // previous composition or the slot is still empty on first composition. Otherwise the
            // remembered object is reused, so the screen keeps receiving the same callback.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedBack = composer.rememberedValue();
            if (viewModelChanged || rememberedBack == Composer.Companion.getEmpty()) {
                rememberedBack = new SharePaymentLinkBackAction(viewModel);
                composer.updateRememberedValue(rememberedBack);
            }
            kotlin.jvm.functions.Function0 onBackFunction = (kotlin.jvm.functions.Function0) rememberedBack;
            composer.endReplaceGroup();
            NetworkStateLiveData networkCapabilitiesLiveData = sharePaymentLinkFragment.getNetworkCapabilitiesLiveData();
            composer.startReplaceableGroup(-1992212565);
            // Both handlers are keyed on the fragment instance and built with codes 1 and 2. A new
            // fragment therefore gets fresh handlers bound to it, while the same fragment reuses
            // the remembered ones.
            boolean fragmentChanged = composer.changedInstance(sharePaymentLinkFragment);
            Object rememberedNavigate = composer.rememberedValue();
            if (fragmentChanged || rememberedNavigate == Composer.Companion.getEmpty()) {
                rememberedNavigate = new SharePaymentLinkActionHandler(sharePaymentLinkFragment, 1);
                composer.updateRememberedValue(rememberedNavigate);
            }
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1992208897);
            boolean fragmentChangedAgain = composer.changedInstance(sharePaymentLinkFragment);
            Object rememberedShare = composer.rememberedValue();
            if (fragmentChangedAgain || rememberedShare == Composer.Companion.getEmpty()) {
                rememberedShare = new SharePaymentLinkActionHandler(sharePaymentLinkFragment, 2);
                composer.updateRememberedValue(rememberedShare);
            }
            composer.endReplaceGroup();
            // Argument order matters: state, network monitor, navigate handler, back callback,
            // share handler, composer, then a fixed flag value.
            P6.e(stateLiveData, networkCapabilitiesLiveData, (kotlin.jvm.functions.Function1) rememberedNavigate, onBackFunction, (kotlin.jvm.functions.Function1) rememberedShare, composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object themedContent(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The wrapped variant 0 instance shares this fragment, so it composes the same content
            // inside the theme.
            ThemeKt.AppTheme(false, androidx.compose.runtime.internal.b_2.c(534757730, new SharePaymentLinkContent(this.fragment, 0), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 yields the plain content. Every other value yields the themed wrapper.
        switch (this.variant) {
            case 0:
                return content((Composer) obj, ((Number) obj2).intValue());
            default:
                return themedContent((Composer) obj, ((Number) obj2).intValue());
        }
    }
}
