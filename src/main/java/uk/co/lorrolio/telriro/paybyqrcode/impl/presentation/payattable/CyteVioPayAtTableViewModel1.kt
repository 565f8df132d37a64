/*
 * Builds the pay-at-table choice list from the PayAtTableOption entries. It publishes the list as
 * a new UiModel with nothing selected.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable

import app.cache.PayAtTableEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options.PayAtTableOption

internal suspend fun CyteVioPayAtTableViewModel.loadPayAtTableOptions() {
    // The list follows enum declaration order, and each id is the option's name, so No gives the
    // id "No". The when has no else branch, so a new entry must be mapped here before the code
    // compiles.
    val payAtTableOptions = PayAtTableOption.entries.map { option ->
        when (option) {
            PayAtTableOption.Yes -> PayAtTableEntity(
                id = option.name,
                name = R.string.pay_by_qr_pay_at_table_page_option_yes,
            )

            PayAtTableOption.No -> PayAtTableEntity(
                id = option.name,
                name = R.string.pay_by_qr_pay_at_table_page_option_no,
            )

            PayAtTableOption.NotSure -> PayAtTableEntity(
                id = option.name,
                name = R.string.pay_by_qr_pay_at_table_page_option_not_sure,
            )
        }
    }
    // This replaces the whole state, which clears any earlier selection.
    mutableState.emit(
        UiModel(
            payAtTableOptions = payAtTableOptions,
            selected = null,
        ),
    )
}
