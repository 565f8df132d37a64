package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.packageinstructions;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnDetailItem;

public final class PackageInstructionsCallbackWrapper implements OneArgAction {
  public final OneArgAction onAction;

  public PackageInstructionsCallbackWrapper(OneArgAction onAction) {
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object obj) {
    ReturnDetailItem returnDetailItem = (ReturnDetailItem) obj;
    return ReturnPackageInstructionsScreenKt$ReturnPackageInstructionsScreen$1$1.navigate(onAction, returnDetailItem);
  }
}
