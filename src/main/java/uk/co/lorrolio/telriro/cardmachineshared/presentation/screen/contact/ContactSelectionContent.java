/*
 * Stores the arguments for one of two composable calls and replays that call when invoked with a
 * composer. The first constructor sets kind 1, which drives
 * BottomSheetLocationsScreenKt.LocationsSheetContainer; the second sets kind 0, which drives
 * ContactSelectionScreenKt.ContactSelectionScreen. The Object-typed fields hold different types
 * for each kind and are cast back in invoke, so their contents must match kind. Both paths set bit
 * 0 on flags and pass it through updateChangedFlags, and they forward changedFlags unchanged.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.E2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.tracking.ScreenTrackingWithSecondaryAction;

import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType;
import uk.co.lorrolio.telriro.locationselector.presentation.screen.BottomSheetLocationsScreenKt;
import uk.co.lorrolio.telriro.locationselector.presentation.screen.LocationSelectorCallbacks;
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetState;

public final class ContactSelectionContent implements p_2 {
   public final int kind;
   public final String label;
   /**
    * ContactSelectionViewModel for kind 0, an E2 for kind 1.
    */
   public final Object model;
   /**
    * For kind 1 this holds a LocationsBottomSheetState.
    */
   public final Object state;
   /**
    * For kind 1 this holds the LocationSelectorCallbacks.
    */
   public final Object extra;
   public final l_2 onChange;
   /**
    * ScreenTrackingWithSecondaryAction for kind 0, an h for kind 1.
    */
   public final Object tracking;
   /**
    * For kind 1 this holds a real SelectionType.
    */
   public final Object selectionType;
   public final String title;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final int flags;
   /**
    * Second changed word, forwarded exactly as stored; unlike flags it gets no bit set.
    */
   public final int changedFlags;

   public ContactSelectionContent(String label, E2 selection, LocationsBottomSheetState viewModel, LocationSelectorCallbacks extra, l_2 onChange, kotlin.reflect.jvm.internal.impl.load.kotlin.h type, SelectionType selectionType, String title, kotlin.jvm.functions.Function0 onDismiss, int flags, int changedFlags) {
      // Fixed at 1, so invoke takes its default branch and casts the fields to the location-sheet
      // types.
      this.kind = 1;
      this.label = label;
      this.model = selection;
      this.state = viewModel;
      this.extra = extra;
      this.onChange = onChange;
      this.tracking = type;
      this.selectionType = selectionType;
      this.title = title;
      this.onDismiss = onDismiss;
      this.flags = flags;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 0 holds the contact selection arguments. state is the CommonBase, extra is a kotlin.jvm.functions.Function0, and
    * selectionType is the content lambda rather than a SelectionType.
    */
   public ContactSelectionContent(ContactSelectionViewModel viewModel, CommonBase common, String label, String title, l_2 onChange, kotlin.jvm.functions.Function0 onDismiss, ScreenTrackingWithSecondaryAction tracking, kotlin.jvm.functions.Function0 extra, p_2 content, int flags, int changedFlags) {
      this.kind = 0;
      this.model = viewModel;
      this.state = common;
      this.label = label;
      this.title = title;
      this.onChange = onChange;
      this.onDismiss = onDismiss;
      this.tracking = tracking;
      this.extra = extra;
      this.selectionType = content;
      this.flags = flags;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            p_2 content = (p_2) this.selectionType;
            int changedFlags = this.changedFlags;
            // Each Object field is cast back to its kind 0 type here; a field that holds another
            // type throws ClassCastException.
            ContactSelectionScreenKt.ContactSelectionScreen((ContactSelectionViewModel) this.model, (CommonBase) this.state, this.label, this.title, this.onChange, this.onDismiss, (ScreenTrackingWithSecondaryAction) this.tracking, (kotlin.jvm.functions.Function0) this.extra, content, composer, changed, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            LocationSelectorCallbacks callbacks = (LocationSelectorCallbacks) this.extra;
            kotlin.reflect.jvm.internal.impl.load.kotlin.h type = (kotlin.reflect.jvm.internal.impl.load.kotlin.h) this.tracking;
            kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
            int changedFlags = this.changedFlags;
            // The same argument positions are reused for the location sheet, with model, state,
            // extra, tracking and selectionType cast to the kind 1 types.
            BottomSheetLocationsScreenKt.LocationsSheetContainer(this.label, (E2) this.model, (LocationsBottomSheetState) this.state, callbacks, this.onChange, type, (SelectionType) this.selectionType, this.title, onDismiss, composer, changed, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
