package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnDetailItem;

public final class ReturnLoadingScreenInvoker implements OneArgAction {
  public final OneArgAction action;

  public ReturnLoadingScreenInvoker(OneArgAction action) {
    this.action = action;
  }

  @Override
  public final Object invoke(Object obj) {
    // Throws ClassCastException for any non-ReturnDetailItem argument; null passes the cast and
    // reaches navigate unchanged.
    ReturnDetailItem returnDetailItem = (ReturnDetailItem) obj;
    return ReturnLoadingScreenKt$ReturnLoadingScreen$1$1.navigate(this.action, returnDetailItem);
  }
}
