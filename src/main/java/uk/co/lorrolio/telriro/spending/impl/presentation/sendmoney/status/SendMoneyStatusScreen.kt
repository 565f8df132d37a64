/*
 * Renders the result page shown after a send-money attempt, choosing one of three layouts from a
 * SendMoneyStatus. SendMoneyStatusScreen owns the SendMoneyViewModel and forwards every
 * NavigationEvent posted to its statusEvent to the caller's onNavigation. It reads the view
 * model's state and passes that state, plus callbacks, into SendMoneyStatusContent. The content
 * composable holds no state: each button or link only invokes a callback, and the screen turns
 * those callbacks into view model calls or statusEvent values. Nothing renders while the state
 * LiveData holds null.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.camera.core.c_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.SecondaryNavTopBar

import presentation.ui.text.StdCta
import app.navigation4.BackNavigation
import app.navigation4.BackToOverview
import app.navigation4.DoneNavigation
import app.navigation4.NavigateToUrl
import app.navigation4.NavigationEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.presentation.showInfoResult
import uk.co.lorrolio.telriro.presentation.showResultSection
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyState
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyViewModel

/**
 * The status alone picks the branch, while state only supplies text such as the amount, the names
 * and the support link. Each branch wires exactly one button callback: onDone is used only for
 * Success, onTryAgain only for Failure and onBackToOverview only for AnotherTransaction.
 * onLinkClick is shared by both failure branches.
 */
@Composable
fun SendMoneyStatusContent(
    state: SendMoneyState,
    status: SendMoneyStatus,
    onLinkClick: () -> Unit,
    onBackToOverview: () -> Unit,
    onTryAgain: () -> Unit,
    onDone: () -> Unit
) {
    // The padding wraps whichever branch is chosen, so all three layouts share the same side
    // margins.
    Box(Modifier.padding(horizontal = 16.dp)) {
        // The when covers every enum value, so a new SendMoneyStatus value needs its own branch
        // here, or nothing is shown for it.
        when (status) {
            // Success section
            SendMoneyStatus.Success -> {
                // A missing bank account or missing name parts become empty strings through
                // orEmpty, so the placeholder is still filled with strings rather than null.
                val cardHolderName = g5_2.g(
                    R.string.card_cardholder_placeholder,
                    state.bankAccount?.cardHolderFirstName.orEmpty(),
                    state.bankAccount?.cardHolderLastName.orEmpty()
                )

                // Only the success layout uses showInfoResult and carries no support link. Its
                // description combines the formatted entered amount with the holder name built
                // above.
                showInfoResult(
                    title = g5_2.h(R.string.card_send_money_success_title),
                    description = g5_2.g(
                        R.string.card_send_money_success_description,
                        state.formattedEnteredAmount,
                        cardHolderName
                    ),
                    cta = c_2.c(
                        StdCta(
                            displayName = g5_2.h(R.string.card_add_money_note_done_action),
                            onClick = onDone
                        )
                    )
                )
            }
            // The message joins the generic failure text with the help sentence that embeds the
            // support link. The same link is passed again as a LinkableText, which routes clicks
            // to onLinkClick.
            SendMoneyStatus.Failure -> {
                // Failure section
                showResultSection(
                    title = g5_2.h(R.string.card_send_money_failure_title),
                    message = g5_2.g(
                        R.string.card_paragraph,
                        g5_2.h(R.string.card_send_money_failure_description_generic),
                        g5_2.g(
                            R.string.card_send_money_failure_help,
                            state.supportLink
                        )
                    ),
                    hyperlinkText = c_2.c(
                        LinkableText(
                            state.supportLink,
                            com.ui.dojo.components.AnnotatedTextItem.URL,
                            onLinkClick
                        )
                    ),
                    cta = c_2.c(
                        StdCta(
                            displayName = g5_2.h(R.string.card_send_money_failure_try_again_action),
                            onClick = onTryAgain
                        )
                    )
                )
            }
            // This branch matches Failure, except that the first paragraph states
            // existingTransactionAmount and the button leads back to the overview instead of
            // retrying.
            SendMoneyStatus.AnotherTransaction -> {
                // Failure section - already money in transfer message
                showResultSection(
                    title = g5_2.h(R.string.card_send_money_failure_title),
                    message = g5_2.g(
                        R.string.card_paragraph,
                        g5_2.g(
                            R.string.card_send_money_failure_description_another_transfer,
                            state.existingTransactionAmount
                        ),
                        g5_2.g(
                            R.string.card_send_money_failure_help,
                            state.supportLink
                        )
                    ),
                    hyperlinkText = c_2.c(
                        LinkableText(
                            state.supportLink,
                            com.ui.dojo.components.AnnotatedTextItem.URL,
                            onLinkClick
                        )
                    ),
                    cta = c_2.c(
                        StdCta(
                            displayName = g5_2.h(R.string.card_send_money_failure_back_overview_action),
                            onClick = onBackToOverview
                        )
                    )
                )
            }
        }
    }
}

/**
 * Hilt provides the view model unless a caller passes one, and statusScreen is handed straight
 * through to the content.
 */
@Composable
fun SendMoneyStatusScreen(
    statusScreen: SendMoneyStatus,
    commonBase: CommonBase,
    onNavigation: (NavigationEvent) -> Unit,
    viewModel: SendMoneyViewModel = hiltViewModel()
) {
    // The lifecycle owner is read during composition because the LaunchedEffect block is not
    // composable and cannot read CompositionLocals.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, this block runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // Every event that the callbacks below write into statusEvent, including the back arrow's
        // BackNavigation, reaches onNavigation through this observer, which follows the owner's
        // lifecycle.
        viewModel.statusEvent.observe(lifecycleOwner) { onNavigation(it) }

        // The balance refresh is requested once per entry, after the observer is attached.
        viewModel.refreshCustomerBalance()
    }

    // Obtaining the state
    val state = viewModel.state.observeAsState().value ?: return

    // Scaffold
    val topBar = SecondaryNavTopBar(
        title = g5_2.h(R.string.card_send_money_navigation_title),
        navigationIcon = AppBarIcon(
            2131165400,
            false,
            { viewModel.statusEvent.value = BackNavigation },
            "appbar_back_button",
            ""
        )
    )
    // The callbacks below differ in order. onBackToOverview resets before posting BackToOverview,
    // while onDone posts DoneNavigation first, then resets and replaces mutableState with a fresh
    // SendMoneyState. onLinkClick reads the view model's current state when clicked, not the state
    // captured at composition.
    x6_2.a(
        topBar = topBar,
        isLoading = state.isLoading,
        commonBase = commonBase,
        content = {
            SendMoneyStatusContent(
                state = state,
                status = statusScreen,
                onLinkClick = {
                    viewModel.statusEvent.value = NavigateToUrl(viewModel.state.value?.supportLink.orEmpty())
                },
                onBackToOverview = {
                    viewModel.reset()
                    viewModel.statusEvent.value = BackToOverview
                },
                onTryAgain = { viewModel.onTryAgainClicked() },
                onDone = {
                    viewModel.statusEvent.value = DoneNavigation
                    viewModel.reset()
                    viewModel.mutableState.value = SendMoneyState()
                }
            )
        }
    )
}
