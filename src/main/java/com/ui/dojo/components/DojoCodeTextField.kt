/*
 * Draws a full-width Material 3 outlined field for code entry. Value, edits, error flag, line mode
 * and keyboard options and actions go straight through, the label and error text are wrapped in
 * Text slots, and a given focus requester is attached to the modifier.
 */
package com.ui.dojo.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.AnnotatedString

/**
 * [DojoTextField] with an [error] text under the field, an optional [focusRequester] and the
 * keyboard's options and actions (the supervisor code fields).
 */
@Composable
fun DojoTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: AnnotatedString? = null,
    error: AnnotatedString? = null,
    focusRequester: FocusRequester? = null,
    isError: Boolean = false,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The focus requester goes into the caller's modifier chain before fillMaxWidth, and with no
    // requester the caller's modifier is used as it is. A null label or error leaves that slot
    // empty rather than showing an empty Text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = (if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier).fillMaxWidth(),
        label = label?.let { { Text(it) } },
        supportingText = error?.let { { Text(it) } },
        isError = isError,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}
