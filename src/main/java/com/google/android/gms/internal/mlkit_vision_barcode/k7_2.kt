package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_common.k_2
import com.ui.dojo.components.FilledButton
import java.math.BigDecimal
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthCollectionState
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthValidationError
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection.PreAuthCollectionScreen
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection.PreAuthCollectionViewModel

/**
 * The pre-auth collection screen's composables (app code under this merged name): b is the
 * continue button, c the amount entry. Other roles (a, d, e) belong to their callers' owners and
 * may be added here.
 */
object k7_2 {

    /** The button that takes the entered amount on to the confirmation step. */
    @Composable
    @JvmStatic
    @JvmName("continueButton")
    fun b(onClick: () -> Unit, modifier: Modifier = Modifier) {
        FilledButton(
            text = stringResource(R.string.transactions_pre_auth_collection_continue_action),
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("pre_auth_continue_button"),
            onClick = onClick,
        )
    }

    /** The form of [c] that takes the composer, as the hand-expanded restart lambdas hold it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(state: PreAuthCollectionState, onAmountChanged: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.lambdas.composeCompiledValue(composer) { c(state, onAmountChanged as (BigDecimal?) -> Unit) }

    /**
     * The amount to collect, with the range it must be in (from [PreAuthCollectionState.minAmount]
     * to [PreAuthCollectionState.maxAmount], each already formatted with its currency); a validation error replaces the range text.
     */
    @Composable
    @JvmStatic
    @JvmName("amountEntry")
    fun c(state: PreAuthCollectionState, onAmountChanged: (BigDecimal?) -> Unit) {
        val supportingText = when (state.validationError) {
            PreAuthValidationError.ABOVE_MAX ->
                stringResource(R.string.transactions_pre_auth_collection_amount_above_max_error, state.maxAmount)
            PreAuthValidationError.BELOW_MIN ->
                stringResource(R.string.transactions_pre_auth_collection_amount_below_min_error, state.minAmount)
            null -> stringResource(
                R.string.transactions_pre_auth_collection_amount_range,
                state.minAmount,
                state.maxAmount,
            )
        }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = stringResource(R.string.transactions_pre_auth_collection_confirm_body))
            k_2.b(
                value = state.inputAmount ?: BigDecimal.ZERO,
                onValueChange = { onAmountChanged(it) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("pre_auth_amount_field"),
                label = AnnotatedString(stringResource(R.string.transactions_pre_auth_collection_amount_label)),
                supportingText = AnnotatedString(supportingText),
                isError = state.validationError != null,
            )
        }
    }

    /**
     * The location sheet's search field: [searchQuery] with a search icon, and a clear button
     * ([onClear]) while it holds text; typing goes to [onQueryChanged]. The search key hides the
     * keyboard of the view that [factory] holds (composer and view, as the sheet builds it).
     */
    @Composable
    @JvmStatic
    fun d(
        factory: kotlin.reflect.jvm.internal.impl.load.kotlin.h,
        searchQuery: String,
        onQueryChanged: (String) -> Unit,
        onClear: () -> Unit,
    ) {
        androidx.compose.material3.OutlinedTextField(
            value = searchQuery,
            onValueChange = onQueryChanged,
            modifier = Modifier.fillMaxWidth().padding(end = 12.dp).testTag("location_selector_search"),
            placeholder = { Text(stringResource(R.string.transactions_filter_location_search_hint)) },
            leadingIcon = {
                androidx.compose.material3.Icon(
                    painter = androidx.compose.ui.res.painterResource(R.drawable.ic_search),
                    contentDescription = null,
                )
            },
            trailingIcon = if (searchQuery.isEmpty()) null else {
                {
                    androidx.compose.material3.IconButton(onClick = onClear) {
                        androidx.compose.material3.Icon(
                            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_close_24),
                            contentDescription = stringResource(R.string.global_filters_clear_search_cta),
                        )
                    }
                }
            },
            singleLine = true,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                imeAction = androidx.compose.ui.text.input.ImeAction.Search,
            ),
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(onSearch = {
                (factory.c as? android.view.View)?.let { view ->
                    view.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }),
        )
    }

    /**
     * Role e: the pre-auth collection screen of [viewModel] (PreAuthCollectionScreen), back going to
     * [onBack]; the screen draws no network state of its own, so [networkState] is not read.
     */
    @Composable
    @JvmStatic
    fun e(networkState: NetworkStateLiveData, onBack: () -> Unit, viewModel: PreAuthCollectionViewModel) =
        PreAuthCollectionScreen(viewModel, onBack)
}

