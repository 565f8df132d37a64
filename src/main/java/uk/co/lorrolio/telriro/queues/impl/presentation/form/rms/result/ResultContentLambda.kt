/*
 * Supplies the body of the RMS result screens. Each composable resolves a title and a message from
 * string resources and hands them to the matching ErrorResult or SuccessResult layout.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.ErrorResult
import uk.co.lorrolio.telriro.presentation.SuccessResult

@Composable
internal fun ErrorContent() {
    ErrorResult(
        stringResource(R.string.product_rms_error_title),
        stringResource(R.string.product_rms_error_message)
    )
}

@Composable
internal fun SuccessContent() {
    SuccessResult(
        stringResource(R.string.product_rms_success_title),
        stringResource(R.string.product_rms_success_message)
    )
}
