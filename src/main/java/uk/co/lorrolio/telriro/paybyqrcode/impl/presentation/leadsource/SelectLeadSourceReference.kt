/*
 * Adapts a CyteVioLeadSourceViewModel into a Function1<LeadSourceEntity, Unit>. Each invoke
 * forwards its one argument to selectLeadSource on that view model, so it fits where a
 * one-argument callback is expected.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource

import app.functions.BoundFunctionReference
import app.cache.LeadSourceEntity

private class SelectLeadSourceReference(
    viewModel: CyteVioLeadSourceViewModel,
) :
    BoundFunctionReference(
        1,
        viewModel,
        CyteVioLeadSourceViewModel::class.java,
        "selectLeadSource",
        "selectLeadSource(Luk/co/lorrolio/telriro/paybyqrcode/impl/domain/entity/LeadSourceEntity;)V",
        0,
    ),
    Function1<LeadSourceEntity, Unit> {
    /**
     * p0 is passed on unchanged as the named leadSource argument.
     */
    override fun invoke(p0: LeadSourceEntity) {
        (this.receiver as CyteVioLeadSourceViewModel).apply {
            selectLeadSource(leadSource = p0)
        }
    }
}
