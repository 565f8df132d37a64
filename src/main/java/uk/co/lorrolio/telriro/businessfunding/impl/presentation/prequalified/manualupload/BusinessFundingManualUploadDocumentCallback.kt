/*
 * Adapts an untyped callback by type: 0 passes a FundingRoute through dispatchNavigationEvent with
 * onGoTo, and any other value hands a ManualUploadDocumentEntity straight to onGoTo.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import openbanking.entity.ManualUploadDocumentEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

internal class BusinessFundingManualUploadDocumentCallback(
    private val onGoTo: (Any?) -> Unit,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            // An argument of the wrong type throws ClassCastException.
            0 -> dispatchNavigationEvent(onGoTo, p1 as FundingRoute)
            else -> onGoTo(p1 as ManualUploadDocumentEntity)
        }
    }
}
