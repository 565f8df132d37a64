/*
 * Adapts a callback to Function1 for the package instructions screen by casting each argument to
 * ReturnUiMarker and forwarding it to onAction.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.packageinstructions;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker;

public final class PackageInstructionsCallbackWrapper implements Function1 {
  public final Function1 onAction;

  public PackageInstructionsCallbackWrapper(Function1 onAction) {
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object obj) {
    // A wrong argument type fails here with ClassCastException, and onAction is then never called.
    ReturnUiMarker returnDetailItem = (ReturnUiMarker) obj;
    return onAction.invoke(returnDetailItem);
  }
}
