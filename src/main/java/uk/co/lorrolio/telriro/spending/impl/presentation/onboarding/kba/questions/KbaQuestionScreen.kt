/*
 * Shows the security question list from the view model's state and sends the user's actions back
 * to the view model. On each start lifecycle event the observer asks the view model to fetch
 * questions. While the screen is composed, events from the view model's navigation live data go on
 * to onNavigation. The system back button and the toolbar icon both call onBackClicked, and
 * picking an option calls onSetQuestion.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.C7
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBarParams
import com.ui.dojo.components.forms.AnswerOption
import com.ui.dojo.components.forms.StepAnswerType
import app.form.fields.SingleSelection
import app.compose.screens.HandleLifecycleEvents
import app.navigation4.NavigationEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.resolveMessageText

@Composable
public fun KbaQuestionScreen(
    viewModel: KbaQuestionViewModel = hiltViewModel(),
    onNavigation: (NavigationEvent) -> Unit,
) {
    // Keyed on viewModel, so recomposition reuses one observer instead of building a new one each
    // time.
    val startObserver = remember(viewModel) { KbaQuestionStartObserver(viewModel) }
    HandleLifecycleEvents(startObserver)

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on onNavigation: a new callback gives a new Observer, which changes a key of the
    // DisposableEffect below so the old observer is removed and the new one added.
    val navigation =
        remember(onNavigation) {
            Observer<NavigationEvent>(NavigationCallbackAdapter(onNavigation))
        }
    // The observer is added once per key set and removed when the keys change or the screen leaves.
    DisposableEffect(viewModel, lifecycleOwner, navigation) {
        viewModel.navigationEvents.observe(lifecycleOwner, navigation)
        onDispose { viewModel.navigationEvents.removeObserver(navigation) }
    }

    // System back goes through the same view model path as the toolbar icon, so the view model's
    // BackNavigation event decides where the screen goes.
    BackHandler { viewModel.onBackClicked() }

    // Each new value of the StateFlow recomposes the screen with the latest loading flag and
    // options.
    val state = viewModel.state.collectAsState().value
    KbaQuestionContent(
        options = state.questions,
        isLoading = state.isLoading,
        onBackClick = viewModel::onBackClicked,
        onOptionSelected = viewModel::onSetQuestion,
    )
}

@Composable
private fun KbaQuestionContent(
    options: List<AnswerOptionEntity>,
    isLoading: Boolean,
    onBackClick: () -> Unit,
    onOptionSelected: (StepAnswerType) -> Unit,
) {
    val title = stringResource(id = R.string.card_further_security_question_title)
    val setQuestionAction = stringResource(id = R.string.card_further_security_set_question_action)
    val navigationTitle = stringResource(id = R.string.card_further_security_page_navigation_title)
    val navigation =
        SecondaryNavTopBarParams(
            title = navigationTitle,
            navigationIcon =
                AppBarIcon(
                    resId = R.drawable.btn_backbutton,
                    isSecondary = false,
                    onClick = { onBackClick() },
                    testTag = "appbar_back_button",
                    contentDescription = "",
                ),
        )
    // Ids are copied unchanged, so a selected option still carries the view model's position id;
    // for example, entity "1" becomes option "1".
    val answerOptions =
        options.map {
            AnswerOption(
                id = it.id,
                text = it.text.resolveMessageText(),
                isSelected = false,
            )
        }
    // The selection callback is passed on unchanged, so the view model receives the raw
    // StepAnswerType.
    C7.a(
        navigation = navigation,
        loading = isLoading,
        buttonText = setQuestionAction,
        title = title,
        singleSelection =
            SingleSelection(
                header = "",
                options = answerOptions,
            ),
        onAnswerSelected = onOptionSelected,
    )
}
