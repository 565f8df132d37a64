package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.mlkit_vision_barcode.P6;

import com.ui.dojo.theme.ThemeKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

/**
 * Variant 0 draws the share screen; any other variant wraps a new variant-0 instance in AppTheme.
 */
public final class SharePaymentLinkContent implements Function2 {
    // Selects which of the shared composable bodies runs.
    public final int variant;
    public final SharePaymentLinkFragment fragment;

    public SharePaymentLinkContent(SharePaymentLinkFragment sharePaymentLinkFragment, int i) {
        this.variant = i;
        this.fragment = sharePaymentLinkFragment;
    }

    private final Object content(Composer composer, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).z()) {
            SharePaymentLinkFragment sharePaymentLinkFragment = this.fragment;
            MutableLiveData stateLiveData = sharePaymentLinkFragment.getViewModel().stateLiveData;
            SharePaymentLinkViewModel viewModel = sharePaymentLinkFragment.getViewModel();
            androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
            // Each T call is closed by the q(false) that follows it; remembered values must stay
            // inside their own pair.
            composerImpl.T(-1992216918);
            boolean viewModelChanged = composerImpl.i(viewModel);
            Object rememberedBack = composerImpl.J();
            // A slot equal to the empty marker means nothing was stored yet, so the callback is
            // built on first composition.
            if (viewModelChanged || rememberedBack == Composer.Companion.getEmpty()) {
                rememberedBack = new SharePaymentLinkFragment$onCreateView$1$1$1$1$1(viewModel);
                composerImpl.d0(rememberedBack);
            }
            kotlin.reflect.g onBackFunction = (kotlin.reflect.g) rememberedBack;
            composerImpl.q(false);
            NetworkStateLiveData networkCapabilitiesLiveData = sharePaymentLinkFragment.getNetworkCapabilitiesLiveData();
            composerImpl.T(-1992212565);
            // The navigate and share handlers are keyed on the fragment and held in separate
            // slots, so each keeps its own handler.
            boolean fragmentChanged = composerImpl.i(sharePaymentLinkFragment);
            Object rememberedNavigate = composerImpl.J();
            if (fragmentChanged || rememberedNavigate == Composer.Companion.getEmpty()) {
                rememberedNavigate = new SharePaymentLinkActionHandler(sharePaymentLinkFragment, 1);
                composerImpl.d0(rememberedNavigate);
            }
            composerImpl.q(false);
            composerImpl.T(-1992208897);
            boolean fragmentChangedAgain = composerImpl.i(sharePaymentLinkFragment);
            Object rememberedShare = composerImpl.J();
            if (fragmentChangedAgain || rememberedShare == Composer.Companion.getEmpty()) {
                rememberedShare = new SharePaymentLinkActionHandler(sharePaymentLinkFragment, 2);
                composerImpl.d0(rememberedShare);
            }
            composerImpl.q(false);
            // Callbacks go in the order navigate, back, share; the trailing 64 is passed on
            // unchanged.
            P6.e(stateLiveData, networkCapabilitiesLiveData, (kotlin.jvm.functions.Function1) rememberedNavigate, (kotlin.jvm.functions.Function0) onBackFunction, (kotlin.jvm.functions.Function1) rememberedShare, composerImpl, 64);
        } else {
            ((androidx.compose.runtime.n_2) composer).N();
        }
        return Unit.INSTANCE;
    }

    private final Object themedContent(Composer composer, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.n_2) composer).z()) {
            // The themed body creates a fresh variant-0 instance for the same fragment on every
            // call.
            ThemeKt.AppTheme(false, androidx.compose.runtime.internal.b_2.c(534757730, new SharePaymentLinkContent(this.fragment, 0), composer), composer, 48, 1);
        } else {
            ((androidx.compose.runtime.n_2) composer).N();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return content((Composer) obj, ((Number) obj2).intValue());
            default:
                return themedContent((Composer) obj, ((Number) obj2).intValue());
        }
    }
}
