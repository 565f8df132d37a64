/*
 * Adapts a callback to Function1 for the confirmation flow by casting each argument to
 * ReturnUiMarker and forwarding it to onAction.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker;

public final class ReturnConfirmationCallbackWrapper implements Function1 {
  public final Function1 onAction;

  public ReturnConfirmationCallbackWrapper(Function1 onAction) {
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object obj) {
    // A wrong argument type throws ClassCastException before onAction runs.
    ReturnUiMarker returnDetailItem = (ReturnUiMarker) obj;
    return onAction.invoke(returnDetailItem);
  }
}
