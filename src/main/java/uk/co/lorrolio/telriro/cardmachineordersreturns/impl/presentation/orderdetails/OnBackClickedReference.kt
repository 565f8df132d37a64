/*
 * Exposes the view model's back action as a no-argument function. Invoking it sets events to
 * NavigateBack, which any observer registered through observeNavigation receives and hands to its
 * navigation callback.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import kotlin.jvm.internal.FunctionReferenceImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ReturnsNavigationAction

internal class OnBackClickedReference(receiver: DorvoNexOrderDetailViewModel) :
    FunctionReferenceImpl(0, receiver, DorvoNexOrderDetailViewModel::class.java, "onBackClicked", "onBackClicked()V", 0), Function0<Any?>
{
    override fun invoke()
    {
        (receiver as DorvoNexOrderDetailViewModel).events.value = ReturnsNavigationAction.NavigateBack
    }
}
