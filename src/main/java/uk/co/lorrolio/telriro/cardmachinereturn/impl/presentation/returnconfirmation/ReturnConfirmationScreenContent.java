/*
 * Composable lambda shared by four return screens: kind picks confirmation (0), return detail (1),
 * return placed (2) or, for any other value, collection address selection. Each screen receives
 * the recomputed flags, the action callback, the Composer, the view model and the navigator in
 * that order. The second argument of invoke is unused.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail.ReturnDorvoNexReturnDetailScreenKt;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnPlacedScreenKt;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection.ReturnCollectionScreensKt;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class ReturnConfirmationScreenContent implements Function2 {
  /**
   * Any value other than 0, 1 or 2, negatives included, falls through to the collection address
   * selection screen.
   */
  public final int kind;
  public final ReturnFragmentViewModel state;
  public final Function1 onAction;
  /**
   * Passed unchanged as the last argument of every screen call.
   */
  public final CommonBase navigator;
  public final int flags;

  /**
   * Both constructors store the same five fields; they differ only in whether onAction or
   * navigator comes second, so callers must match the order they use.
   */
  public ReturnConfirmationScreenContent(ReturnFragmentViewModel state, Function1 onAction, CommonBase navigator, int flags, int kind) {
    this.kind = kind;
    this.state = state;
    this.onAction = onAction;
    this.navigator = navigator;
    this.flags = flags;
  }

  /**
   * Mirror of the first constructor with navigator and onAction swapped; the resulting object
   * behaves the same.
   */
  public ReturnConfirmationScreenContent(ReturnFragmentViewModel state, CommonBase navigator, Function1 onAction, int flags, int kind) {
    this.kind = kind;
    this.state = state;
    this.navigator = navigator;
    this.onAction = onAction;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer)obj;
    // kind selects which screen this composable lambda renders
    switch (kind) {
      case 0:
        // flags | 1 sets bit 0 before updateChangedFlags; for example, captured 4 becomes 5, and
        // every branch passes its flags the same way.
        ReturnConfirmationScreenKt.ReturnConfirmationScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
            onAction, composer, state, navigator);
        return Unit.INSTANCE;
      case 1:
        ReturnDorvoNexReturnDetailScreenKt.ReturnDorvoNexReturnDetailScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
            onAction, composer, state, navigator);
        return Unit.INSTANCE;
      case 2:
        ReturnPlacedScreenKt.ReturnPlacedScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
            onAction, composer, state, navigator);
        return Unit.INSTANCE;
      default:
        ReturnCollectionScreensKt.ReturnCollectionAddressSelectionScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
            onAction, composer, state, navigator);
        return Unit.INSTANCE;
    }
  }
}
