package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

/**
 * The pre-auth result screen in the form its Java callers draw it by: Content is
 * PreAuthResultScreen (the state, the network state, back, then done), with the composer and the
 * changed flags.
 */
public final class PreAuthResultComposables {

    private PreAuthResultComposables() {
    }

    public static void Content(LiveData preAuthResultState, NetworkStateLiveData networkState, Function0 onBackClick,
            Function0 onDoneClicked, Composer composer, int changed) {
        PreAuthResultScreensKt.PreAuthResultScreen(preAuthResultState, networkState, onBackClick, onDoneClicked, composer, changed);
    }
}
