package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import app.functional.OneArgAction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes a load failure to the receiver's handleError without changing it.
 */
internal class HandleErrorReference(receiver: DorvoNexOrderDetailViewModel) :
    FunctionReferenceImpl(1, receiver, DorvoNexOrderDetailViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0), OneArgAction<Throwable>
{
    override fun invoke(p1: Throwable)
    {
        (receiver as DorvoNexOrderDetailViewModel).handleError(p1)
    }
}
