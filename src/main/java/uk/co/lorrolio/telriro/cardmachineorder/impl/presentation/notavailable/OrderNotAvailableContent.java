/*
 * Composable content for OrderNotAvailableFragment. On each composition it remembers two callbacks
 * built from the fragment's view model and passes both to o6_2.a. Recomposition is skipped when
 * the changed flags and composer allow it.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.notavailable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.o6_2;

import kotlin.Unit;
import kotlin.reflect.KFunction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;

public final class OrderNotAvailableContent implements Function2 {
   public final OrderNotAvailableFragment fragment;

   public OrderNotAvailableContent(OrderNotAvailableFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      Composer skippingComposer;
      // Skips when the low two bits of the changed flags equal 2 and the composer is skipping. For
      // example, 2 or 6 can skip, while 0, 1 or 3 always run the body.
      if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
         skippingComposer.skipToGroupEnd();
      } else {
         DorvoNexOrderViewModel viewModel = this.fragment.getViewModel();
         Composer currentComposer = (Composer) composer;
         // Fixed group keys keep the two remembered slots apart between recompositions.
         currentComposer.startReplaceableGroup(1327678965);
         boolean viewModelChanged = currentComposer.changedInstance(viewModel);
         Object remembered = currentComposer.rememberedValue();
         e0_2 empty = Composer.Companion.getEmpty();
         // A new callback is made only when the view model instance differs or the slot is empty,
         // so the same object is reused across recompositions.
         if (viewModelChanged || remembered == empty) {
            remembered = new OrderNotAvailableFragment$onCreateView$1$1$1$1(viewModel);
            currentComposer.updateRememberedValue(remembered);
         }

         KFunction firstFunction = (KFunction) remembered;
         currentComposer.endReplaceGroup();
         Function0 firstAction = (Function0) firstFunction;
         DorvoNexOrderViewModel secondViewModel = this.fragment.getViewModel();
         currentComposer.startReplaceableGroup(1327681040);
         boolean secondViewModelChanged = currentComposer.changedInstance(secondViewModel);
         remembered = currentComposer.rememberedValue();
         // The same rule applies to the second callback, which is built from a fresh getViewModel
         // call.
         if (secondViewModelChanged || remembered == empty) {
            remembered = new OrderNotAvailableFragment$onCreateView$1$1$2$1(secondViewModel);
            currentComposer.updateRememberedValue(remembered);
         }

         currentComposer.endReplaceGroup();
         // Both remembered callbacks are passed with changed flags 0.
         o6_2.a(firstAction, (Function0) remembered, currentComposer, 0);
      }

      return Unit.INSTANCE;
   }
}
