/*
 * Forwards a picked Uri to the view model's uploadBankStatement, and type decides how a null Uri
 * is handled.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import android.net.Uri

internal class BusinessFundingManualUploadUriCallback(
    private val viewModel: BusinessFundingManualUploadViewModel,
    private val type: Int
) : Function1<Uri?, Unit> {

    override fun invoke(uri: Uri?) {
        // Any nonzero type asserts non-null, so a null Uri throws NullPointerException.
        when (type) {
            // a missing uri is ignored here
            0 -> uri?.let { viewModel.uploadBankStatement(it) }
            else -> viewModel.uploadBankStatement(uri!!)
        }
    }
}
