/*
 * A zero-argument action that emits an o_2 wrapping p_2(0L) through the stored interaction source,
 * then sets the visible state to false. It switches on kind, but every branch runs the same two
 * steps in the same order.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier;

import androidx.compose.foundation.interaction.m_2;
import androidx.compose.foundation.interaction.n_2;
import androidx.compose.foundation.interaction.o_2;
import androidx.compose.foundation.interaction.p_2;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class DropOffDismissAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   /**
    * Must be an n_2 at runtime, because invoke casts it to n_2 before emitting; any other m_2
    * throws ClassCastException.
    */
   public final m_2 interactionSource;
   /**
    * Written false on every invoke and never set true here.
    */
   public final MutableState visibleState;

   public DropOffDismissAction(m_2 interactionSource, MutableState visibleState, int kind) {
      this.kind = kind;
      this.interactionSource = interactionSource;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((n_2) this.interactionSource).c(new o_2(new p_2(0L)));
            // The state is only cleared after the emit call returns, so a failing emit leaves it
            // unchanged.
            this.visibleState.setValue(false);
            return Unit.INSTANCE;
         case 1:
            ((n_2) this.interactionSource).c(new o_2(new p_2(0L)));
            this.visibleState.setValue(false);
            return Unit.INSTANCE;
         default:
            ((n_2) this.interactionSource).c(new o_2(new p_2(0L)));
            this.visibleState.setValue(false);
            return Unit.INSTANCE;
      }
   }
}
