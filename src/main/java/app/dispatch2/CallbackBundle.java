/*
 * Holds five untyped values and, when invoked, uses them according to kind: kind 0 hands them all
 * to g9.a, and any other kind treats state as a carrier option item, stores its name, passes the
 * item to a callback, emits a press release and clears a flag. The fields have no fixed type, so
 * each kind's casts decide what a caller must have captured, and a wrong type only fails when
 * invoke runs.
 */
package app.dispatch2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.MutableState;

import bo.app.g9;
import bo.app.ib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;

import org.json.JSONObject;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.UiCarrierOptionItemEntity;

/** Deferred call whose captured values are cast according to the kind. */
public final class CallbackBundle implements Function0 {
  public final Object state;
  public final Object viewModel;
  public final Object controller;
  public final Object options;
  public final Object result;
  /**
   * Set once at construction; only 0 is tested, so every other value takes the option-item branch.
   */
  public final int kind;

  public CallbackBundle(Object state, Object viewModel, Object controller, Object options, Object result, int kind) {
    this.kind = kind;
    this.state = state;
    this.viewModel = viewModel;
    this.controller = controller;
    this.options = options;
    this.result = result;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        {
          // Kind 0 passes all five captured values to g9.a unchanged: state as Lazy, options as
          // HashMap and result as JSONObject.
          ib viewModel = (ib) this.viewModel;
          g9 controller = (g9) this.controller;
          return g9.a(
              (Lazy) this.state,
              viewModel,
              controller,
              (HashMap) options,
              (JSONObject) result);
        }
      default:
        {
          UiCarrierOptionItemEntity item = (UiCarrierOptionItemEntity) this.state;
          // Steps run in this order: the item's name is written to options, then the viewModel
          // callback gets the item, then the release is emitted, and only then is result set to
          // false.
          String name = item.getName();
          ((MutableState) options).setValue(name);
          ((Function1) viewModel).invoke(item);
          // controller must be a MutableInteractionSource, or the cast fails.
          PressInteraction.Release press = PressRelease.pressReleased();
          ((MutableInteractionSource) controller).tryEmit(press);
          ((MutableState) result).setValue(Boolean.FALSE);
          // Returns Unit so this side-effect-only branch still gives Function0 a value.
          return Unit.INSTANCE;
        }
    }
  }
}
