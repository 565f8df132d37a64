/*
 * Wraps the view model's handleError as a one-argument function, so it can be passed wherever a
 * Throwable-to-Unit function is expected; invoke forwards the throwable unchanged.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import app.functions.BoundFunctionReference

internal class HandleErrorReference(receiver: DorvoNexOrderDetailViewModel) :
    BoundFunctionReference(1, receiver, DorvoNexOrderDetailViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit>
{
    override fun invoke(p1: Throwable)
    {
        (receiver as DorvoNexOrderDetailViewModel).handleError(p1)
    }
}
