package uk.co.lorrolio.telriro.referfriend.impl.presentation.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.internal.mlkit_vision_barcode.U6_2
import uk.co.lorrolio.telriro.R

/**
 * The refer-a-friend result screen of [ReferResultFragment] (as its content lambda
 * ReferResultContent builds it): network-error texts when the "networkError" argument is set,
 * else the no-referral-URL texts with a contact-us action, drawn in the app's theme.
 */
@Composable
internal fun ReferResultFragment.ReferResultContent(
    navigateToLanding: () -> Any?,
    navigateToContactUs: () -> Unit,
) {
    val fragment = this
    val isNetworkError = remember(fragment) { ReferResultLambda(fragment, 0).invoke() as Boolean }
    // The screen's buttons read the palette of the app's theme.
    com.ui.dojo.theme.DojoTheme {
        U6_2.a(
            if (isNetworkError) R.string.refer_a_friend_overview_network_error_heading else R.string.refer_a_friend_overview_no_referral_url_heading,
            if (isNetworkError) R.string.refer_a_friend_overview_network_error_body else R.string.refer_a_friend_overview_no_referral_url_body,
            !isNetworkError,
            navigateToContactUs,
            { navigateToLanding() },
        )
    }
}
