package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount

import androidx.compose.ui.res.stringResource
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController as K_2
import kotlinx.coroutines.flow.filterNotNull
import app.dojo.ui.LifecycleEventHandler as ScreenCallback
import com.google.android.gms.internal.mlkit_vision_barcode.C7
import com.google.android.gms.internal.mlkit_vision_common.q4_2
import com.google.android.gms.internal.mlkit_vision_common.z2_2
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.forms.StepAnswerType
import lifecycle.HandleLifecycleEvents as ScreenEffect
import app.form.fields.MoneyInput
import java.math.BigDecimal
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeEventCollector as NavigationCollector

/**
 * Stateless overload. Takes plain callbacks so it can be shown without a view model.
 */
@Composable
fun DepositsAmountStepScreen(
    onContinue: (StepAnswerType) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit,
) {
    // rememberSaveable keeps the entered amount across configuration changes. It starts null, so
    // the input opens empty.
    val amount = rememberSaveable { mutableStateOf<BigDecimal?>(null) }

    // The amount is bounded between 1 and 9999. onAnswerChange is remembered on amount and
    // onContinue, so recompositions reuse one callback unless either changes.
    C7.a(
        title = stringResource(R.string.product_rms_deposits_amount_title),
        buttonText = stringResource(R.string.product_rms_continue_button),
        topBar = SecondaryNavTopBar(
            navigationIcon = AppBarButtons.backButton(onClick = { onBack() }),
            actionIcon = AppBarButtons.closeButton(onClick = { onClose() })
        ),
        answerType = MoneyInput(
            header = stringResource(R.string.product_rms_deposits_amount_answer_heading),
            value = amount.value,
            errorMessage = AnnotatedString(stringResource(R.string.product_rms_deposits_amount_input_error)),
            minValue = BigDecimal.ONE,
            maxValue = BigDecimal.valueOf(9999L),
        ),
        onContinue = remember(amount, onContinue) { AnswerCallback(onContinue, amount) },
    )
}

@Composable
fun DepositsAmountStepScreen(
    navController: K_2,
    onCloseFlow: () -> Unit,
) {
    // Resolves the view model from the current ViewModelStoreOwner
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val factory = q4_2.a(viewModelStoreOwner)
    // Owners that provide default creation extras pass them to the factory. Any other owner gets
    // CreationExtras.Empty.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = z2_2.b(
        DepositsAmountViewModel::class.java,
        viewModelStoreOwner,
        factory,
        extras,
    ) as DepositsAmountViewModel

    // Keyed on viewModel, so only one ScreenCallback exists per view model instance.
    ScreenEffect(remember(viewModel) { ScreenCallback(viewModel, 7) })

    // The Unit key starts collection once when the screen enters composition. Recomposition does
    // not restart it, and it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.amount.filterNotNull().collect(NavigationCollector(navController, 3))
    }

    // System back goes through the view model, so it is tracked like the top-bar back button.
    BackHandler { viewModel.onBack() }

    // Continue and back go through the view model. Close calls onCloseFlow directly and is not
    // tracked here.
    DepositsAmountStepScreen(viewModel::onContinueClick, onCloseFlow, viewModel::onBack)
}
