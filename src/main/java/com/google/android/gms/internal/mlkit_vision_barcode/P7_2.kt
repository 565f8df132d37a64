package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import app.inputfield.lambda.SearchInputIcon

/**
 * App composable under this merged name: the search field of the address and contact selection
 * lists, with the parameters of app.ui.common.SearchUtils.searchBar (its twin in
 * ParamComposableLambda) and the same field: 16dp around, the search icon leading, one line,
 * [placeholderText] while empty; [onSearchFocused] runs each time the field gains focus.
 */
object P7_2 {

    @Composable
    @JvmStatic
    fun a(
        search: String,
        placeholderText: String,
        onSearch: (String) -> Unit,
        onSearchFocused: () -> Unit,
    ) {
        // Keyed on onSearchFocused, as searchBar's FocusClickAction is.
        val focusModifier = remember(onSearchFocused) {
            Modifier.padding(16.dp).onFocusChanged { if (it.isFocused) onSearchFocused() }
        }
        n8_2.a(
            value = search,
            onValueChange = onSearch,
            modifier = focusModifier,
            placeholder = placeholderText,
            singleLine = true,
            // The search icon itself: its compiled holder (ComposableSingletons' lambda instance) fails Kotlin's cast to a
            // composable function of one value, which checks the arity such an instance reports (two).
            leadingIcon = SearchInputIcon,
            startPadding = 11f,
        )
    }
}
