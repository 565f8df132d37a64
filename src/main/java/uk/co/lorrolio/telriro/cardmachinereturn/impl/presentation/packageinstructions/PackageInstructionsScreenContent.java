/*
 * Composable lambda that renders the package instructions screen with the captured view model,
 * action callback and flags when Compose calls it with a Composer; the second argument is ignored.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.packageinstructions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel;

public final class PackageInstructionsScreenContent implements Function2 {
  /**
   * Both switch branches make the same call, so every kind value, including 0, renders the same
   * screen.
   */
  public final int kind;
  public final ReturnFragmentViewModel state;
  public final Function1 onAction;
  /**
   * Captured change flags; each call ORs in bit 0 before updateChangedFlags, so captured 6 (0b110)
   * is passed on as 7 (0b111).
   */
  public final int flags;

  public PackageInstructionsScreenContent(ReturnFragmentViewModel state, Function1 onAction, int flags, int kind) {
    this.kind = kind;
    this.state = state;
    this.onAction = onAction;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer)obj;
    // kind selects which of the merged composable lambdas runs
    switch (kind) {
      case 0:
        ReturnPackageInstructionsScreenKt.ReturnPackageInstructionsScreen(state, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
      default:
        ReturnPackageInstructionsScreenKt.ReturnPackageInstructionsScreen(state, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
  }
}
