@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ButtonType
import com.ui.dojo.components.CalloutIcon
import com.ui.dojo.components.CalloutTint
import com.ui.dojo.components.DesignComponents
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.Spacers
import com.ui.dojo.components.text.DojoTextStyle
import com.google.android.gms.internal.mlkit_vision_common.q4_2
import com.google.android.gms.internal.mlkit_vision_common.z2_2
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.R

// The direct debit step's callbacks under the names the compiled step screen uses, pointed at the
// classes that hold them, and the composables it calls in the form that takes the composer (the
// arguments, the Composer, its changed flags and, where there are defaults, the mask whose bit i
// set means the i-th argument takes its default).

/** The keyboard's next/done action of a field: [KeyboardActionHandler]. */
internal typealias KeyboardFocusAction = KeyboardActionHandler

/** The account number's and sort code's focus handling: [StepStateHandler]. */
internal typealias FieldFocusChangeHandler = StepStateHandler

/** Writes one field of the answer and reports it: [DirectDebitFieldUpdater]. */
internal typealias AnswerFieldUpdater = DirectDebitFieldUpdater

/** The system back and top bar back of the step: [DirectDebitClickAction]. */
internal typealias DirectDebitStepViewModelAction = DirectDebitClickAction

/** Recomposes AccountNumberInput (0) or SortCodeInput (1): [AccountInputComposable]. */
internal typealias InputFieldRestartLambda = AccountInputComposable

/**
 * Recomposes ConfirmationMessage (kind 0) with the arguments it was first called with: kind 0 of
 * [BooleanInputComposable], whose other kind waits on the spending card's KBA screen.
 */
internal class ConfirmationRestartLambda(
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ConfirmationMessage(checked, onCheckedChange, composer, androidx.compose.runtime.c_2.X(changed or 1))
}

/** Recomposes DirectDebitStepScreen (0): [DirectDebitStepComposable]. */
internal typealias NavigationLambda = DirectDebitStepComposable

/** The step's state under the name the screen reads. */
internal val DirectDebitStepViewModel.uiState get() = answersFlow

/** An edit of the answer: the view model recomputes the step's state. */
internal class InputCallback(private val viewModel: DirectDebitStepViewModel) : (DirectDebitAnswer) -> Unit {
    override fun invoke(answer: DirectDebitAnswer) = viewModel.onChanged(answer)
}

/** The privacy policy link: the view model opens the GoCardless privacy page. */
internal class ActionCallback(private val viewModel: DirectDebitStepViewModel) : () -> Unit {
    override fun invoke() = viewModel.goCardlessPrivacyClick()
}

/** The restart lambda of a recompose scope, set through [ScopeUpdateScope.updateScope]. */
internal var ScopeUpdateScope.d: Any
    get() = throw UnsupportedOperationException("write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/**
 * The effect that handles the step's continue events: review opens, back leaves the step, and the
 * privacy page opens on the web through [launchWeb] (its title, its address).
 */
internal fun `DirectDebitStepScreenKt$DirectDebitStepScreen$2$1`(
    viewModel: DirectDebitStepViewModel,
    navController: NavHostController,
    launchWeb: (String, String) -> Unit,
    completion: Any?,
): suspend (Any?) -> Unit = {
    collectContinueEvents(viewModel, navController) { _, url ->
        launchWeb(navController.context.getString(R.string.product_rms_direct_debit_privacy_policy), url)
    }
}

private fun <T> readWith(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/** A gap of [height] dp in a column. */
internal fun DojoComponents.VerticalSpacer(height: Float, composer: Composer, changed: Int) =
    Spacers.VerticalSpacer(height, composer, changed)

/** A gap of [width] dp in a row. */
internal fun DojoComponents.HorizontalSpacer(width: Float, composer: Composer, changed: Int) =
    readWith(composer) { Spacer(Modifier.width(width.dp)) }

/** [DojoComponents.CalloutBox]: defaults bits 2-6 take its modifier, title, action label, action and dismiss. */
internal fun DojoComponents.Callout(
    text: String, icon: CalloutIcon, modifier: Modifier?, title: String?, actionLabel: String?,
    onAction: (() -> Unit)?, onDismiss: (() -> Unit)?, tint: CalloutTint, composer: Composer, changed: Int,
    defaults: Int,
) = readWith(composer) {
    DojoComponents.CalloutBox(
        text = text,
        icon = icon,
        modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
        title = if (defaults and 8 != 0) null else title,
        actionLabel = if (defaults and 16 != 0) null else actionLabel,
        onAction = if (defaults and 32 != 0) null else onAction,
        onDismiss = if (defaults and 64 != 0) null else onDismiss,
        tint = tint,
    )
}

/** [DojoComponents.LinkedText]: [text] with [links]; defaults bit 5 takes the theme's link colour. */
internal fun DojoComponents.LinkableText(
    text: String, links: List<LinkableText>, modifier: Modifier, style: TextStyle, color: Color, linkColor: Long,
    composer: Composer, changed: Int, defaults: Int,
) = readWith(composer) {
    if (defaults and 32 != 0) {
        DojoComponents.LinkedText(text = text, links = links, modifier = modifier, style = style, color = color)
    } else {
        DojoComponents.LinkedText(text, links, modifier, style, color, Color(linkColor.toULong()))
    }
}

/** The alpha of primary text: the high-emphasis alpha. */
internal fun DojoComponents.primaryTextColor(composer: Composer, changed: Int): Float =
    DesignComponents.getHighEmphasisAlpha(composer, changed)

/** The alpha of secondary text: the medium alpha. */
internal fun DojoComponents.secondaryTextColor(composer: Composer, changed: Int): Float =
    DesignComponents.getMediumAlpha(composer, changed)

/** [AppBarButtons.backButton] made in the composition of [composer]. */
internal fun AppBarButtons.backButton(onClick: () -> Unit, composer: Composer): AppBarIcon =
    readWith(composer) { AppBarButtons.backButton(onClick) }

/** [AppBarButtons.closeButton]; defaults bit 0 takes the primary style. */
internal fun AppBarButtons.closeButton(isSecondary: Boolean, onClick: () -> Unit, defaults: Int): AppBarIcon =
    AppBarButtons.closeButton(defaults and 1 == 0 && isSecondary, onClick)

/** A [BottomButton]; defaults bits 2-8 take its own defaults. */
internal fun BottomButton(
    text: String, onClick: () -> Unit, enabled: Boolean, scrollState: androidx.compose.foundation.gestures.ScrollableState?,
    icon: Int?, isInProgress: Boolean, inProgressText: String?, buttonType: ButtonType?, defaults: Int,
): BottomButton = BottomButton(
    text = text,
    onClick = onClick,
    enabled = defaults and 4 != 0 || enabled,
    scrollState = if (defaults and 8 != 0) null else scrollState,
    icon = if (defaults and 16 != 0) null else icon,
    isInProgress = defaults and 32 == 0 && isInProgress,
    inProgressText = if (defaults and 64 != 0) null else inProgressText,
    buttonType = if (defaults and 128 != 0) ButtonType.Default else buttonType ?: ButtonType.Default,
)

/** Body text ([o_2.b]); defaults bits 1-7 take its own defaults. */
internal fun o_2.b(
    text: String, modifier: Modifier?, color: Color, style: DojoTextStyle?, textAlign: TextAlign?, maxLines: Int,
    minLines: Int, overflow: TextOverflow?, composer: Composer, changed: Int, defaults: Int,
) = readWith(composer) {
    o_2.b(
        text = text,
        modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
        color = if (defaults and 4 != 0) Color.Unspecified else color,
        style = if (defaults and 8 != 0) DojoTextStyle.MEDIUM else style ?: DojoTextStyle.MEDIUM,
        textAlign = if (defaults and 16 != 0) null else textAlign,
        maxLines = if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
        minLines = if (defaults and 64 != 0) 1 else minLines,
        overflow = if (defaults and 128 != 0) null else overflow,
    )
}

/** The Hilt view model factory of [owner], in the composition of [composer]. */
internal fun q4_2.a(owner: Any, composer: Composer) =
    readWith(composer) { q4_2.a(owner as androidx.lifecycle.ViewModelStoreOwner) }

/** [owner]'s view model of [modelClass], in the composition of [composer]. */
internal fun <VM : androidx.lifecycle.ViewModel> z2_2.b(
    modelClass: Class<VM>, owner: Any, factory: androidx.lifecycle.ViewModelProvider.Factory?,
    extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer,
): VM = readWith(composer) { z2_2.b(modelClass, owner as androidx.lifecycle.ViewModelStoreOwner, factory, extras) }

/** The value in dp of a dimension a scaffold hands its content. */
internal val Dp.a: Float get() = value

/** Image of [painter]; defaults bits 3-6 take Image's alignment, content scale, alpha and colour filter. */
internal fun androidx.compose.foundation.f_2.c(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?,
    alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = readWith(composer) {
    androidx.compose.foundation.Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
        alignment = if (defaults and 8 != 0) androidx.compose.ui.Alignment.Center else alignment ?: androidx.compose.ui.Alignment.Center,
        contentScale = if (defaults and 16 != 0) androidx.compose.ui.layout.ContentScale.Fit else contentScale ?: androidx.compose.ui.layout.ContentScale.Fit,
        alpha = if (defaults and 32 != 0) 1f else alpha,
        colorFilter = if (defaults and 64 != 0) null else colorFilter,
    )
}

/** Whether the confirmation box is ticked. */
internal val DirectDebitState.isConfirmed: Boolean get() = isConfirmationChecked

/** [updateFocusState] for the states a field's focus handler holds untyped. */
internal fun updateFocusState(
    focusState: androidx.compose.ui.focus.FocusState,
    fieldHasBeenTouched: androidx.compose.runtime.MutableState<*>,
    isError: androidx.compose.runtime.MutableState<*>,
    expectedLength: Int,
    value: String,
) = updateFocusState(
    focusState,
    fieldHasBeenTouched as androidx.compose.runtime.MutableState<Boolean>,
    isError as androidx.compose.runtime.MutableState<Boolean>,
    expectedLength,
    value,
)

/** LaunchedEffect([key]) running the compiled effect [block] with the effect's coroutine scope. */
internal fun androidx.compose.runtime.J_2.d(block: suspend (Any?) -> Unit, composer: Composer, key: Any?) =
    androidx.compose.runtime.J_2.d(block as Function2<*, *, *>, composer, key)
