package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnDetailItem;

public final class ReturnPlacedCallbackWrapper implements OneArgAction {
  public final OneArgAction onAction;

  public ReturnPlacedCallbackWrapper(OneArgAction onAction) {
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object obj) {
    // Casting fails for any non-ReturnDetailItem argument; null passes through to navigate
    // unchecked.
    ReturnDetailItem returnDetailItem = (ReturnDetailItem) obj;
    return ReturnPlacedScreenKt$ReturnPlacedScreen$1$1.navigate(onAction, returnDetailItem);
  }
}
