/*
 * Copies two new date strings into their Compose state holders, writing each holder only when its
 * current value differs.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.runtime.MutableState

internal suspend fun updateDateFields(
    updatedFromValue: String,
    updatedToValue: String,
    fromValue: MutableState<String>,
    toValue: MutableState<String>
) {
    if (fromValue.value != updatedFromValue) {
        fromValue.value = updatedFromValue
    }
    if (toValue.value != updatedToValue) {
        toValue.value = updatedToValue
    }
}
