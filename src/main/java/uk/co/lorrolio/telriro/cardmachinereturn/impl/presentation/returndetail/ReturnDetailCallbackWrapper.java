package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnDetailItem;

public final class ReturnDetailCallbackWrapper implements OneArgAction {
  public final OneArgAction onAction;

  public ReturnDetailCallbackWrapper(OneArgAction onAction) {
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object obj) {
    // Throws ClassCastException for any other type. Unlike the sibling wrappers, this one
    // delegates to invokeNavigation.
    ReturnDetailItem returnDetailItem = (ReturnDetailItem) obj;
    return ReturnDorvoNexReturnDetailScreenKt$ReturnDorvoNexReturnDetailScreen$1$1.invokeNavigation(onAction, returnDetailItem);
  }
}
