/*
 * Immutable cashback screen state with totals, sales and refunds; its defaults give an idle,
 * error-free, zero-count state.
 */
package cashback

import app.presets.OnceValue
import androidx.compose.ui.text.AnnotatedString as g

data class UiCashbackState(
    val totalTransactionCount: Int = 0,
    val totalAmount: g = g(""),
    val sales: Summary = Summary("", 0, "", emptyList()),
    val refunds: Summary = Summary("", 0, "", emptyList()),
    val isLoading: Boolean = false,
    val error: OnceValue<Throwable>? = null
)
