/*
 * Shows the outcome of a pre-authorisation collect or release. PreAuthResultScreen observes the
 * state and network LiveData, takes the pending error once and picks a title from the option. It
 * passes these, with the back and done callbacks, to x6_2.a, whose content slot is
 * PreAuthResultContent. That composable maps the payment status to an icon and a heading, and maps
 * the option plus the status to a body string filled with the amount.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.Space
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

@Composable
internal fun PreAuthResultScreen(
    preAuthResultState: LiveData<PreAuthResultState>,
    networkState: NetworkStateLiveData,
    onBackClick: () -> Unit,
    onDoneClicked: () -> Unit,
) {
    // Until the LiveData holds a state, the function returns before any layout call, so nothing is
    // composed rather than showing defaults.
    val preAuthResultValue = preAuthResultState.observeAsState().value ?: return
    // Network state may be null before its first emission and is passed on unchanged.
    val networkStateValue = networkState.observeAsState().value
    // The error is handed out only once: reading it clears the event
    val error: Throwable? = preAuthResultValue.error?.let { event ->
        val content = event.content
        // The content is kept in a local before being cleared, so this composition still receives
        // the error while later recompositions see null and pass none.
        event.content = null
        content
    }

    // Only COLLECT and COLLECT_PAYMENT_LINK get the collection title; every other option,
    // including both release options, falls to the release title.
    val titleRes = when (preAuthResultValue.preAuthOption) {
        PreAuthOption.COLLECT,
        PreAuthOption.COLLECT_PAYMENT_LINK,
            -> R.string.transactions_pre_auth_collection_dialog_title

        else -> R.string.transactions_pre_auth_release_dialog_title
    }

    // The strings resolved here, the network state and the single-use error are all handed to
    // x6_2.a.
    x6_2.a(
        commonBase = networkStateValue,
        topBar = SecondaryNavTopBar(
            title = stringResource(titleRes),
            navigationIcon = AppBarIcon(
                resId = R.drawable.ic_back,
                isSecondary = false,
                onClick = onBackClick,
                testTag = "appbar_back_button",
                contentDescription = ""
            )
        ),
        error = error,
        bottomButton = BottomButton(
            text = stringResource(R.string.transactions_pre_auth_collection_done_action),
            onClick = onDoneClicked,
            testTag = "pre_auth_done_button"
        ),
        content = { PreAuthResultContent(state = preAuthResultValue) }
    )
}

@Composable
internal fun PreAuthResultContent(state: PreAuthResultState) {
    // This when is an expression without else, so it must cover every status and a new status
    // would not compile until mapped; DeclinedEntity and FailedEntity share the error icon.
    val resIcon = when (state.preAuthStatus) {
        is PaymentStatusEntity.ApprovedEntity -> R.drawable.ic_payment_success
        is PaymentStatusEntity.DeclinedEntity,
        PaymentStatusEntity.FailedEntity,
            -> R.drawable.ic_payment_error
    }

        Column(
            modifier = Modifier.fillMaxSize()
                .padding(top = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified stops Icon from tinting, so the drawable keeps its own colours;
            // with a null content description, accessibility services skip it.
            Icon(
                painter = painterResource(resIcon),
                contentDescription = null,
                tint = Color.Unspecified
            )

            Space(height = 24.dp)

            // Unlike the icon, the heading gives declined and failed separate texts, and these
            // collection-named heading strings are also used for release results.
            val headingTextRes = when (state.preAuthStatus) {
                is PaymentStatusEntity.ApprovedEntity -> R.string.transactions_pre_auth_collection_approved_heading
                is PaymentStatusEntity.DeclinedEntity -> R.string.transactions_pre_auth_collection_declined_heading
                is PaymentStatusEntity.FailedEntity -> R.string.transactions_pre_auth_collection_failed_heading
            }
            Text(
                text = stringResource(headingTextRes),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.headlineSmall
            )

            Space(height = 8.dp)

            val amountValue = state.amount
            // Here the release options are named and anything else takes collection wording, the
            // opposite split from the title. For example, RELEASE with DeclinedEntity gives the
            // release-declined body.
            val bodyTextRes = when (state.preAuthOption) {
                PreAuthOption.RELEASE,
                PreAuthOption.RELEASE_PAYMENT_LINK,
                    -> {
                    when (state.preAuthStatus) {
                        is PaymentStatusEntity.ApprovedEntity -> R.string.transactions_pre_auth_release_released_body
                        is PaymentStatusEntity.DeclinedEntity -> R.string.transactions_pre_auth_release_release_declined_body
                        is PaymentStatusEntity.FailedEntity -> R.string.transactions_pre_auth_release_release_failed_body
                    }
                }

                else -> {
                    when (state.preAuthStatus) {
                        is PaymentStatusEntity.ApprovedEntity -> R.string.transactions_pre_auth_collection_collected_body
                        is PaymentStatusEntity.DeclinedEntity -> R.string.transactions_pre_auth_collection_collection_declined_body
                        is PaymentStatusEntity.FailedEntity -> R.string.transactions_pre_auth_collection_collection_failed_body
                    }
                }
            }
            // The amount string is substituted as given into the body resource's format argument,
            // so an amount of "25.00" appears as exactly that text.
            Text(
                text = stringResource(bodyTextRes, amountValue),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.titleMedium
            )
        }

}
