package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.ui.res.stringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.showInfoResult
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.success.TeamsInviteSuccessContent

/** Composables R8 moved here from the teams invite screens. */
object c7_2 {
    /** The invite-sent body: a success result saying the invite went to [email]. */
    @JvmStatic
    @Composable
    fun a(email: String) {
        showInfoResult(
            title = stringResource(R.string.teams_invite_success_title),
            subtitle = stringResource(R.string.teams_invite_success_body, email),
        )
    }

    /**
     * The invite-sent screen ([TeamsInviteSuccessContent]: [a] for [email], closed by [onClose]) in
     * the form the hand-expanded callers hold: (flags, close, composer, email).
     */
    @JvmStatic
    fun b(changed: Int, onClose: () -> Unit, composer: Composer, email: String) =
        composeCompiledValue(composer) { TeamsInviteSuccessContent(email, onClose) }
}
