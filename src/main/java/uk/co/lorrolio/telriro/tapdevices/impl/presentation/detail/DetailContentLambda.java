/*
 * Restarts the detail screen: when Compose invokes it with a composer, it calls
 * TapDevicesDetailScreen again with the captured view model, network state and flags. Both switch
 * branches do the same work, so switchCase does not change the result.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class DetailContentLambda implements kotlin.jvm.functions.Function2 {

  public final int switchCase;

  public final TapDevicesDetailViewModel state;

  public final NetworkStateLiveData modifier;

  public final int changedFlags;

  public DetailContentLambda(TapDevicesDetailViewModel state, NetworkStateLiveData modifier, int changedFlags, int switchCase) {
    this.switchCase=switchCase;
    this.state = state;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changed) {
    int selectedCase = switchCase;
    Composer composer = (Composer) composerObject;
    int updatedFlags;
    switch (selectedCase){
      case 0:
        // Sets the low bit of the saved flags and passes them through updateChangedFlags; the
        // changed argument from Compose is not used.
        updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TapDevicesDetailScreenKt.TapDevicesDetailScreen(state, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
      default:
        updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TapDevicesDetailScreenKt.TapDevicesDetailScreen(state, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
  }
}
