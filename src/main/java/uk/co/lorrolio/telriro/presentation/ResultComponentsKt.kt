/*
 * Builds the Compose pieces of a result screen: a success or error animation centred above a title
 * and an optional linked description, with a column of buttons held at the bottom. The public
 * entry points resolve strings, pick the animation flag and then hand off to showResultContent,
 * which draws each ButtonContent through showResultItem. The same set also holds a location list
 * row, a search field with debounced reporting, an impression check for lazy lists and a recursive
 * LocalizedText resolver. Data moves in through parameters and out through the callback lambdas
 * the caller passes.
 */
@file:JvmName("ResultComponentsKt")

package uk.co.lorrolio.telriro.presentation

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.google.android.gms.internal.mlkit_vision_barcode.w7_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.OutlinedButton as DojoOutlinedButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.LinkableText as TextLink
import com.ui.dojo.theme.LocalDojoColors
import keyboard.KeyboardHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.location.LocationItemEntity
import typography.titleStyle
import presentation.ui.text.ButtonContent
import presentation.ui.text.LocalizedText
import presentation.ui.text.MultiLineText
import presentation.ui.text.OutlinedButton
import presentation.ui.text.PlainText
import presentation.ui.text.ResArgsText
import presentation.ui.text.StdCta
import presentation.ui.text.StdCtaRes
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R

@Composable
fun showErrorAnimation() {
    // Both animations use the same 140.dp square through showLottieAnimation, and only the raw
    // resource differs.
    showLottieAnimation(Modifier.size(140.dp), R.raw.error_anim)
}

@Composable
fun showSuccessAnimation() {
    showLottieAnimation(Modifier.size(140.dp), R.raw.success_anim)
}

@Composable
fun showResultItem(item: ButtonContent) {
    // StdCtaRes is resolved to a string here and rewrapped as a StdCta, so it gets the same filled
    // style and test tag as a plain StdCta.
    when (item) {
        is StdCta -> showResultButton(item)
        is StdCtaRes -> showResultButton(StdCta(stringResource(item.text), item.onClick))
        is OutlinedButton -> showOutlinedButton(item.text, item.onClick)
    }
}

/**
 * Shows an AlertDialog, not a button. The title appears only when label is given and the dismiss
 * button only when labelIcon is given; the confirm slot is always present but stays empty when
 * icon is null. Every dialog button sets enabled to false before running its own callback, while
 * an outside dismissal runs onClick first and then sets enabled to false, so a caller holding the
 * same MutableState can see that the dialog was answered.
 */
@Composable
fun showTextActionButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: DialogButton?,
    enabled: MutableState<Boolean> = mutableStateOf(true),
    label: String? = null,
    labelIcon: DialogButton? = null,
    onClick: () -> Unit = {}
) {
    AlertDialog(
        title = if (label != null) {
            { Text(text = label) }
        } else null,
        dismissButton = if (labelIcon != null) {
            {
                TextButton(onClick = {
                    enabled.value = false
                    labelIcon.onClick()
                }) {
                    Text(text = labelIcon.text)
                }
            }
        } else null,
        onDismissRequest = {
            onClick()
            enabled.value = false
        },
        confirmButton = {
            if (icon != null) {
                TextButton(onClick = {
                    enabled.value = false
                    icon.onClick()
                }) {
                    Text(text = icon.text)
                }
            }
        },
        modifier = modifier,
        text = { Text(text = text) },
    )
}

@Composable
fun showLoadingItem() {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
    }
}

@Composable
fun showResultButton(button: StdCta) {
    // The tag separates the filled button from the outlined one (result_outlined_button) in the
    // semantics tree.
    FilledButton(text = button.text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(fraction = 1f).testTag("result_cta_button"), onClick = { button.onClick() })
}

@Composable
fun showOutlinedButton(text: String, onClick: () -> Unit) {
    DojoOutlinedButton(text = text, modifier = Modifier.fillMaxWidth(fraction = 1f).padding(horizontal = 16.dp, vertical = 8.dp).testTag("result_outlined_button"), onClick = onClick)
}

@Composable
fun showLottieAnimation(modifier: Modifier, animationRes: Int) {
    // The composition loads asynchronously and is null until it is ready; LottieAnimation draws
    // nothing while it is null.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    LottieAnimation(
        composition = composition,
        modifier = modifier
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun showResultContent(
    isSuccess: Boolean,
    title: String,
    description: String?,
    actions: List<TextLink>,
    extras: List<ButtonContent>
) {
    // testTagsAsResourceId exposes every testTag in this subtree as a resource id to automation
    // tools, and mergeDescendants = false keeps the child nodes separate.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("result_component")
            .fillMaxSize()
    ) {
        // weight(1f) gives this block all the height left after the bottom button column. The text
        // is therefore centred in the free space and the buttons stay at the foot of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isSuccess only chooses the animation; title and description are drawn the same way
            // in both cases.
            if (isSuccess) showSuccessAnimation() else showErrorAnimation()
            Spacer(Modifier.size(16.dp))
            val titleModifier = Modifier.testTag("result_title_text")
            val titleTextStyle = titleStyle(d4_2.b().headlineSmall)
            Text(
                text = title,
                modifier = titleModifier,
                color = m_2.f(d4_2.a()),
                textAlign = TextAlign.Center,
                style = titleTextStyle
            )
            // Links in actions are rendered only as part of the description, so they are not shown
            // when description is null.
            if (description != null) {
                DojoComponents.LinkedText(
                    description,
                    actions,
                    Modifier.padding(top = 8.dp).testTag("result_description_text"),
                    d4_2.b().titleMedium.copy(textAlign = TextAlign.Center),
                    m_2.f(d4_2.a()).copy(alpha = 0.6f)
                )
            }
        }
        // Buttons appear in list order, with a 16.dp spacer above and below. An empty extras list
        // still leaves the 32.dp of spacing.
        Column(modifier = Modifier.fillMaxWidth()) {
            DojoComponents.HeightSpacer(16.dp)
            extras.forEach { showResultItem(it) }
            DojoComponents.HeightSpacer(16.dp)
        }
    }
}

@Composable
fun showRetryError(onRetry: () -> Unit) {
    // A generic error screen with one retry button that calls onRetry.
    showResultSection(
        title = stringResource(R.string.global_error_generic_title),
        subtitle = stringResource(R.string.global_error_generic_subtitle),
        extras = listOf(
            StdCta(
                stringResource(R.string.global_error_generic_button_text),
                onRetry
            )
        )
    )
}

@Composable
fun showResultSection(
    title: String,
    subtitle: String? = null,
    actions: List<TextLink> = emptyList(),
    extras: List<ButtonContent> = emptyList()
) {
    // Always shows the error animation.
    showResultContent(
        isSuccess = false,
        title = title,
        description = subtitle,
        actions = actions,
        extras = extras,
    )
}

/** The result section with its [buttons] under the texts (no links). */
@Composable
fun showResultSection(
    title: String,
    subtitle: String?,
    buttons: List<ButtonContent>,
) = showResultSection(title = title, subtitle = subtitle, extras = buttons)

@Composable
fun showInfoResult(
    title: String,
    subtitle: String?,
    extras: List<ButtonContent> = emptyList()
) {
    // Shows the success animation and passes no description links.
    showResultContent(
        isSuccess = true,
        title = title,
        description = subtitle,
        actions = emptyList(),
        extras = extras,
    )
}

@Composable
fun showWarningResult(
    titleRes: Int,
    subtitleRes: Int?,
    extras: List<ButtonContent>,
) {
    showResultContent(
        isSuccess = true,
        title = stringResource(titleRes),
        description = subtitleRes?.takeIf { subtitleRes != null }?.let {
            stringResource(it)
        },
        actions = emptyList(),
        extras = extras,
    )
}

@Composable
fun showResourceResultSection(
    titleRes: Int,
    subtitleRes: Int?,
    actions: List<TextLink> = emptyList(),
    extras: List<ButtonContent>
) {
    // The resource-id counterpart of showResultSection: error animation, links allowed.
    showResultContent(
        isSuccess = false,
        title = stringResource(titleRes),
        description = subtitleRes?.takeIf { subtitleRes != null }?.let {
            stringResource(it)
        },
        actions = actions,
        extras = extras,
    )
}

@Composable
fun showExplainerMessage(message: String, description: String? = null) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = m_2.p(LocalDojoColors.current)),
    ) {
        // Card content is a column, so the description, when given, sits above the message.
        if (description != null) {
            Text(text = description)
        }
        Text(text = message)
    }
}

@Composable
fun showLoadingList(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        repeat(11) {
            showLoadingItem()
        }
    }
}

@Composable
fun showLocationItem(
    modifier: Modifier = Modifier,
    location: LocationItemEntity,
    isSelected: Boolean = true,
    content: @Composable ColumnScope.() -> Unit = {},
    onSelect: (() -> Unit)? = null
) {
    // When selected, the title is full strength and the subtitle is at 60% alpha. When unselected,
    // the second copy on the subtitle replaces the 0.6 alpha, so title and subtitle both end at
    // disabledAlpha().
    val titleColor: Color
    val subtitleColor: Color
    if (isSelected) {
        titleColor = m_2.f(LocalDojoColors.current)
        subtitleColor = m_2.f(LocalDojoColors.current).copy(alpha = 0.6f)
    } else {
        titleColor = m_2.f(LocalDojoColors.current).copy(alpha = DojoComponents.disabledAlpha())
        subtitleColor = m_2.f(LocalDojoColors.current).copy(alpha = 0.6f).copy(alpha = DojoComponents.disabledAlpha())
    }
    // The flag passed is whether onSelect exists, and the lambda invokes onSelect only when it is
    // non-null.
    val itemModifier = w7_2.a(modifier, onSelect != null) { onSelect?.invoke() }
        .testTag("location_selection_list_item_box")
    Column(modifier = itemModifier) {
        DojoComponents.Spacer(verticalSpace = 8.dp)
        // Uses nickname only when p0_2.c accepts it, and otherwise falls back to
        // tradingName.
        val title = location.nickname.takeIf { p0_2.c(it) } ?: location.tradingName
        // onClick is passed only for a selected row that has onSelect, so an unselected row gets
        // no click handler from ListItem. Title and subtitle are each capped at two lines.
        DojoComponents.ListItem(
            text = title,
            onClick = if (isSelected && onSelect != null) onSelect else null,
            textColor = titleColor,
            subtitle = location.tradingAddress.address,
            subtitleColor = subtitleColor,
            titleMaxLines = 2,
            subtitleMaxLines = 2,
        )
        DojoComponents.Spacer(verticalSpace = 8.dp)
        // The caller's content goes below the bottom spacer, inside the same column.
        content()
    }
}

/**
 * Java callers see this function as showSearchField.
 */
@Composable
@JvmName("showSearchField")
fun showLocationSearch(
    labelText: String,
    onSearchChanged: (String) -> Unit,
    query: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    regex: Regex = Regex(".*"),
    maxLength: Int = Int.MAX_VALUE,
    debounceMillis: Long = 300L,
    onClear: () -> Unit = {},
    onFocused: () -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    val view = LocalView.current
    val inputMethodManager =
        LocalContext.current.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    val keyboardHelper = remember { KeyboardHelper(inputMethodManager, view) }
    // The remembered text starts from the first query only. Later query values reach it through
    // the LaunchedEffect below.
    val searchText = remember { mutableStateOf(query) }
    val currentText = searchText.value
    val onDebouncedChange: (String) -> Unit = { onSearchChanged(it) }

    // Reports the text only once it has stayed unchanged for debounceMillis
    val coroutineScope = rememberCoroutineScope()
    val latestText = rememberUpdatedState(currentText)
    // Each change of the text disposes the previous effect and cancels its pending job, and the
    // new job waits debounceMillis. For example, with the default of 300 ms, typing "a" at 0 ms
    // and "ab" at 100 ms cancels the first job and reports "ab" at 400 ms. The initial text is
    // also reported once, after the first delay.
    DisposableEffect(latestText.value) {
        val job = coroutineScope.launch {
            delay(debounceMillis)
            onDebouncedChange(latestText.value)
        }
        onDispose { job.cancel() }
    }

    // A new query replaces the typed text. When this changes the text, it also restarts the
    // debounce, so onSearchChanged receives that query after the delay.
    LaunchedEffect(query) {
        searchText.value = query
    }

    val fieldModifier = modifier
        .focusRequester(focusRequester)
        .onFocusChanged { if (it.isFocused) onFocused() }
    val fieldValue = searchText.value
    val colors = TextFieldDefaults.colors(
        unfocusedIndicatorColor = m_2.f(LocalDojoColors.current).copy(alpha = DojoComponents.disabledAlpha())
    )
    val keyboardOptions = KeyboardOptions(
        autoCorrectEnabled = false,
        keyboardType = keyboardType,
        imeAction = ImeAction.Done
    )
    // Done only hides the keyboard; the search is still reported through the debounce.
    val keyboardActions = KeyboardActions(onDone = { keyboardHelper.hideKeyboard() })
    val textStyle = MaterialTheme.typography.titleMedium
    TextField(
        value = fieldValue,
        onValueChange = {
            if (it.length <= maxLength && regex.matches(it)) {
                searchText.value = it
            }
        },
        modifier = fieldModifier,
        textStyle = textStyle,
        label = { Text(text = labelText) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        trailingIcon = {
            if (searchText.value.isNotEmpty()) {
                // Clearing empties the text and calls onClear at once. The empty text then goes
                // through the debounce, so onSearchChanged receives "" after the delay.
                IconButton(onClick = {
                    searchText.value = ""
                    onClear()
                }) {
                    Icon(Icons.Default.Clear, contentDescription = null)
                }
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = colors,
    )
}

/**
 * Reads the list's layout info during composition, so the check runs again as the list scrolls and
 * recomposes.
 */
@Composable
fun trackItemImpression(
    key: Any,
    state: LazyListState,
    viewVisiblePct: Float,
    onItemViewed: () -> Unit
) {
    // Returns without action while the item with this key is not among the visible items.
    val itemInfo = state.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key } ?: return
    // Parts of the item cut off at the top and bottom of the viewport
    val hiddenTop = (state.layoutInfo.viewportStartOffset - itemInfo.offset).coerceAtLeast(0)
    // size is the denominator of the visible fraction, so visibleFraction is the share of the
    // item's own height that is on screen.
    val size = itemInfo.size
    val hiddenBottom = (itemInfo.offset + size - state.layoutInfo.viewportEndOffset).coerceAtLeast(0)
    // Worked example: viewport from 0 to 1000, item at offset -50 with size 200. hiddenTop is 50
    // and hiddenBottom is 0, so visibleFraction is 1 - 50/200 = 0.75, which meets a viewVisiblePct
    // of 0.5.
    val visibleFraction = (1.0f - (hiddenTop + hiddenBottom).toFloat() / size).coerceAtLeast(0.0f)
    if (visibleFraction >= viewVisiblePct) {
        // LaunchedEffect(Unit) fires once when this branch enters composition and does not fire
        // again while the item stays above the threshold. If the item drops below the threshold,
        // the effect leaves composition, so crossing it again fires onItemViewed again.
        LaunchedEffect(Unit) {
            onItemViewed()
        }
    }
}

@Composable
fun LocalizedText.resolveMessageText(): String {
    return when (this) {
        is PlainText -> text
        is ResArgsText -> {
            // Format arguments that are themselves LocalizedText are resolved recursively first;
            // all other arguments are passed through unchanged.
            val args = formatArgs.map { if (it is LocalizedText) it.resolveMessageText() else it }.toTypedArray()
            stringResource(resId, *args)
        }
        is MultiLineText -> {
            // Each line is resolved and followed by a newline. trim then removes the trailing
            // newline and any whitespace at the outer ends. For example, lines "A" and "B" give
            // "A\nB\n" and then "A\nB"; no lines give "".
            var result = ""
            for (line in lines) {
                val lineText = line.resolveMessageText()
                result = result + lineText + "\n"
            }
            result.trim()
        }
        is StringResource -> stringResource(resId)
    }
}
