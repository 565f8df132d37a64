/*
 * Turns one DccEntity into display texts when the view model is built: the merchant amount, the
 * cardholder amount and two rate lines. Each text is a string resource plus its format arguments,
 * to be resolved later. The mutable flow is only reachable through its read-only view, so no code
 * here can change the value after construction.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc

import com.google.android.gms.measurement.internal.z_2
import com.google.mlkit.common.sdkinternal.b_2
import app.model2.DccDetailsData
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.money.Money.HUNDRED
import presentation.ui.text.MultiLineText
import presentation.ui.text.ResArgsText
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.domain.entity.transactions.DccEntity

/**
 * The details are computed in the initializer, so showing a different entity needs a new instance.
 */
internal class DccDetailsViewModel internal constructor(
  dccEntity: DccEntity,
  measurement: z_2
) : BaseViewModel() {

  /**
   * transactionAmount is divided by HUNDRED before formatting, while the cardholder amount is
   * passed on unchanged as its ready-made string. The rate formula takes its arguments in the
   * order merchant currency, exchange rate, cardholder currency.
   */
  val detailsFlow: StateFlow<DccDetailsData> = MutableStateFlow(
    DccDetailsData(
      merchantAmount = ResArgsText(
        resId = R.string.transactions_dcc_details_dcc_merchant_amount_desc,
        formatArgs = listOf(
          b_2.b(BigDecimal(dccEntity.transactionAmount).divide(HUNDRED), null),
          dccEntity.merchantCurrency
        )
      ),
      cardholderAmount = ResArgsText(
        resId = R.string.transactions_dcc_details_dcc_cardholder_amount_desc,
        formatArgs = listOf(
          dccEntity.cardholderAmountString,
          dccEntity.cardholderCurrency
        )
      ),
      rates = MultiLineText(
        lines = listOf(
          ResArgsText(
            resId = R.string.transactions_dcc_details_dcc_rate_formula_desc,
            formatArgs = listOf(
              dccEntity.merchantCurrency, dccEntity.exchangeRate,
              dccEntity.cardholderCurrency
            )
          ),
          ResArgsText(
            resId = R.string.transactions_dcc_details_dcc_rate_desc,
            formatArgs = listOf(dccEntity.markupPercentage)
          )
        )
      )
    )
  ).asStateFlow()
}
