/*
 * Composable lambda for carrier selection: kind 0 renders the drop-off carrier screen, and any
 * other value renders the collection carrier screen. Both screens get the same captured view
 * model, title, return mode, navigator and action callback, plus the Composer and recomputed
 * flags. The second argument of invoke is ignored.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel;
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class SelectionWithModeContent implements Function2 {
  public final int kind;
  public final ReturnFragmentViewModel state;
  public final String title;
  public final ReturnMode mode;
  public final CommonBase navigator;
  public final Function1 onAction;
  public final int flags;

  /**
   * kind is the last constructor parameter: 0 selects drop-off, and every other value, negatives
   * included, selects collection.
   */
  public SelectionWithModeContent(ReturnFragmentViewModel state, String title, ReturnMode mode, CommonBase navigator, Function1 onAction, int flags, int kind) {
    this.kind = kind;
    this.state = state;
    this.title = title;
    this.mode = mode;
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
        // Bit 0 is set in the captured flags before updateChangedFlags; for example, 8 becomes 9.
        // Only the called function differs between the two branches.
        ReturnCollectionScreensKt.ReturnDropOffCarrierSelectionScreen(state, title, mode, navigator, onAction,
            composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      default:
        ReturnCollectionScreensKt.ReturnCollectionCarrierSelectionScreen(state, title, mode, navigator, onAction,
            composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
  }
}
