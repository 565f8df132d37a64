package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import app.presets.OnceValue
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.LinkableText
import java.math.BigDecimal
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

/*
 * The names the flexible offers screen (FlexibleOffersScreen.kt) calls: its callback types, the
 * scaffold that clears a shown error, the view model's actions (the reference classes beside this
 * file), the state's derived flags and the design-system pieces it reaches through DojoComponents.
 */

/** A callback with one argument. */
internal typealias OneArgAction<T> = (T) -> Unit

/** A callback without arguments. */
internal typealias NoArgAction = () -> Unit

/** What the screen hands to its navigation callback: the funding flow's routes. */
internal typealias FlexibleOffersNavEvent = FundingRoute

/** The screen's scaffold: the base scaffold; once a non-null [error] has been shown, [onErrorDismiss] clears it. */
@Composable
internal fun FlexibleOffersScaffold(
    topBar: ComponentCallback,
    isLoading: Boolean,
    error: Throwable?,
    onErrorDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (error != null) {
        LaunchedEffect(error) { onErrorDismiss() }
    }
    com.ui.dojo.components.BaseScaffold(topBar = topBar, isLoading = isLoading, error = error) { _: PaddingValues -> content() }
}

/**
 * Forwards the view model's navigation events to [onNavigationEvent] while [lifecycleOwner] lives.
 * The offers themselves load when the view model is created.
 */
internal fun handleNavigationEvent(
    viewModel: FlexibleOffersViewModel,
    lifecycleOwner: LifecycleOwner,
    state: FlexibleOffersState,
    onNavigationEvent: (FlexibleOffersNavEvent) -> Unit,
) {
    viewModel.singleEvent.observe(lifecycleOwner) { onNavigationEvent(it) }
}

/** The once-only value under the name the screen reads and clears it by. */
internal var <T> OnceValue<T>.value: T?
    get() = content
    set(value) { content = value }

/** The typed amount. */
internal val FlexibleOffersState.offerAmount: Double? get() = inputAmount

internal val FlexibleOffersState.isDecreaseEnabled: Boolean get() = isDecreaseAmountButtonEnabled

internal val FlexibleOffersState.isIncreaseEnabled: Boolean get() = isIncreaseAmountButtonEnabled

/** The first load (reloads set isReloading instead). */
internal val FlexibleOffersState.isInitialLoading: Boolean get() = isLoading

internal fun FlexibleOffersState.shouldShowReloadError(): Boolean = shouldShowReloadError

internal fun FlexibleOffersViewModel.onBackClick() = BackClickReference(this).invoke()

/** The shown error has been handed on; nothing is left to clear. */
internal fun FlexibleOffersViewModel.onErrorDismiss() {
    uiStateFlow.value.error.content = null
}

internal fun FlexibleOffersViewModel.onAmountChange(amount: BigDecimal?) =
    FlexibleOffersCallbackAdapter(AmountInputReference(this)).invoke(amount)

internal fun FlexibleOffersViewModel.onConfirmAmountClick() = ConfirmAmountReference(this).invoke()

internal fun FlexibleOffersViewModel.onOfferSelect(offer: app.lending.state.BusinessFundingOffersEntity) =
    SelectOfferReference(this).invoke(offer)

internal fun FlexibleOffersViewModel.onDecreaseAmountClick() = DecreaseAmountReference(this).invoke()

internal fun FlexibleOffersViewModel.onIncreaseAmountClick() = IncreaseAmountReference(this).invoke()

internal fun FlexibleOffersViewModel.onContactViaPhoneClick(phone: String) = PhoneNumberReference(this).invoke(phone)

internal fun FlexibleOffersViewModel.onContactViaEmailClick(email: String) = EmailReference(this).invoke(email)

internal fun FlexibleOffersViewModel.onRetryClick() = RetryReference(this).invoke()

internal fun FlexibleOffersViewModel.onSummaryContinueClick() = ContinueReference(this).invoke()

internal fun FlexibleOffersViewModel.onLearnMoreClick(url: String) = SelectLearnMoreReference(this).invoke(url)

@Composable
internal fun DojoComponents.VerticalSpacer(height: Dp) = com.ui.dojo.components.VerticalSpacer(height)

@Composable
internal fun DojoComponents.Spacing(height: Dp) = com.ui.dojo.components.VerticalSpacer(height)

/** The alpha of secondary text. */
@Composable
internal fun DojoComponents.secondaryAlpha(): Float = getMediumAlpha()

/** The alpha of tertiary text (footnotes). */
@Composable
internal fun DojoComponents.tertiaryAlpha(): Float = getDefaultAlpha()

/** [text] in [color] with the links of [linkableTexts]. */
@Composable
internal fun DojoComponents.ScrollWithFade(
    text: String,
    linkableTexts: List<LinkableText>,
    modifier: Modifier,
    color: Color,
) = LinkedText(text = text, links = linkableTexts, modifier = modifier, color = color)

/**
 * The amount field: [value] as whole digits after [currencySymbol]; typed text keeps its digits
 * (and at most [decimalPlaces] after a point) and goes to [onValueChange], an empty field as null.
 */
@Composable
internal fun FlexibleAmountInputField(
    value: BigDecimal?,
    onValueChange: (BigDecimal?) -> Unit,
    modifier: Modifier,
    currencySymbol: String,
    decimalPlaces: Int,
    trailingContent: @Composable () -> Unit,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    interactionSource: MutableInteractionSource,
) {
    OutlinedTextField(
        value = value?.let { if (it.scale() > decimalPlaces) it.setScale(decimalPlaces, java.math.RoundingMode.DOWN) else it }?.toPlainString() ?: "",
        onValueChange = { text ->
            val parts = text.filter { it.isDigit() || it == '.' }.split('.')
            val digits = if (decimalPlaces > 0 && parts.size > 1) parts[0] + "." + parts[1].take(decimalPlaces) else parts[0]
            onValueChange(digits.takeIf { it.isNotEmpty() && it != "." }?.let { BigDecimal(it) })
        },
        modifier = modifier,
        prefix = { Text(currencySymbol) },
        trailingIcon = trailingContent,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction),
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
    )
}

/** While [visible], the element pulses between faint and full, as loading text does. */
internal fun Modifier.shimmer(visible: Boolean): Modifier = if (!visible) this else composed {
    val alpha by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmer",
    )
    this.alpha(alpha)
}
