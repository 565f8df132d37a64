/*
 * Composable lambda for contact selection: kind 0 renders the drop-off contact screen and any
 * other value renders the collection contact screen. Each gets the captured view model, text,
 * navigator and action callback, plus the Composer and recomputed flags.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class SelectionWithTextContent implements Function2 {
  /**
   * Only 0 picks drop-off; every other value, negatives included, picks collection.
   */
  public final int kind;
  public final ReturnFragmentViewModel state;
  /**
   * Passed unchanged as the second argument of whichever contact screen runs.
   */
  public final String text;
  public final CommonBase navigator;
  public final Function1 onAction;
  public final int flags;

  public SelectionWithTextContent(ReturnFragmentViewModel state, String text, CommonBase navigator, Function1 onAction, int flags, int kind) {
    this.kind = kind;
    this.state = state;
    this.text = text;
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
        // Bit 0 is set in the captured flags before updateChangedFlags, so captured 2 becomes 3;
        // the second argument of invoke is never read.
        ReturnCollectionScreensKt.ReturnDropOffContactSelectionScreen(state, text, navigator, onAction, composer,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
      default:
        ReturnCollectionScreensKt.ReturnCollectionContactSelectionScreen(state, text, navigator, onAction, composer,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
  }
}
