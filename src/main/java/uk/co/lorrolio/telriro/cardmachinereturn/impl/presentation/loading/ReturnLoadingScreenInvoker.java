/*
 * Adapts a callback to Function1: each call casts its argument to ReturnUiMarker and passes it to
 * the wrapped action.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker;

public final class ReturnLoadingScreenInvoker implements Function1 {
  public final Function1 action;

  public ReturnLoadingScreenInvoker(Function1 action) {
    this.action = action;
  }

  @Override
  public final Object invoke(Object obj) {
    // An argument that is not a ReturnUiMarker throws ClassCastException here, before the action
    // runs.
    ReturnUiMarker returnDetailItem = (ReturnUiMarker) obj;
    // The action's return value is passed back unchanged.
    return this.action.invoke(returnDetailItem);
  }
}
