/*
 * Adapts a callback to Function1 for the return placed screen, casting each argument to
 * ReturnUiMarker before forwarding it to onAction.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker;

public final class ReturnPlacedCallbackWrapper implements Function1 {
  public final Function1 onAction;

  public ReturnPlacedCallbackWrapper(Function1 onAction) {
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object obj) {
    // A wrong argument type throws ClassCastException, so onAction never sees it.
    ReturnUiMarker returnDetailItem = (ReturnUiMarker) obj;
    return onAction.invoke(returnDetailItem);
  }
}
