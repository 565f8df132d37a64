/*
 * Dispatches to one of five composables from stored arguments: kind 0 calls LocationsList, 1
 * CreatePaymentLinkComposables2.AmountField, 2 M6_2.a, 3 ResultComponentsKt.showTextActionButton,
 * and any other value B7_2.e. Each constructor fixes its kind, except the BigDecimal one, which
 * takes kind as its last argument, and stores its arguments in shared Object and String fields.
 * invoke casts those fields back to the types the chosen call needs, passes them in that
 * constructor's parameter order, and recomputes a changed mask.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.B7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.D7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.M6_2;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.load.kotlin.h;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType;
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType;
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetState;
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.AmountValidationError;
import uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink.CreatePaymentLinkComposables2;
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.VirtualTerminalAmountValidationError;
import uk.co.lorrolio.telriro.presentation.ResultComponentsKt;
import uk.co.lorrolio.telriro.presentation.DialogButton;

/* Restart lambda for several composables; kind selects which one is invoked again. */
public final class LocationSelectorComposable implements Function2 {
    public final int kind;
    /**
     * The Object fields are shared slots whose meaning depends on kind; for example thirdArg holds
     * callbacks for kind 0, a Function3 for kinds 1 and 2, a MutableState for kind 3 and a D7_2
     * for kind 4.
     */
    public final Object firstArg;
    public final String text;
    public final String subText;
    public final Object secondArg;
    public final Object fifthArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * For kind 0 this is an ordinary int argument that LocationsList receives unchanged, and
     * changed2 is the mask that gets the low bit; every other kind sets the low bit on this field
     * and passes changed2 as it stands.
     */
    public final int changed;
    public final int changed2;

    /**
     * Kind 0; shopName is kept in text, and the int i goes to LocationsList as a plain argument.
     */
    public LocationSelectorComposable(String shopName, LocationsBottomSheetState locationsBottomSheetState,
                               h itemMapper, LocationSelectorCallbacks callbacks, int i,
                               SelectionType selectionType, String subText, Function0 noArgAction,
                               int i2) {
        this.kind = 0;
        this.text = shopName;
        this.firstArg = locationsBottomSheetState;
        this.secondArg = itemMapper;
        this.thirdArg = callbacks;
        this.changed = i;
        this.fourthArg = selectionType;
        this.subText = subText;
        this.fifthArg = noArgAction;
        this.changed2 = i2;
    }

    /**
     * Serves kinds 1 and 2 only: validationError is typed Enum here, and invoke casts it to
     * AmountValidationError or VirtualTerminalAmountValidationError by kind. Any other i3 makes
     * invoke read these fields as another kind's layout and cast them to unrelated types.
     */
    public LocationSelectorComposable(BigDecimal bigDecimal,
                               Function1 oneArgAction,
                               Function3 threeArgAction, Enum validationError, String text,
                               String subText, CurrencyType currencyType, int i, int i2, int i3) {
        this.kind = i3;
        this.firstArg = bigDecimal;
        this.secondArg = oneArgAction;
        this.thirdArg = threeArgAction;
        this.fourthArg = validationError;
        this.text = text;
        this.subText = subText;
        this.fifthArg = currencyType;
        this.changed = i;
        this.changed2 = i2;
    }


    /**
     * Kind 3; the buttons sit in secondArg and fourthArg, and the dismiss action in fifthArg.
     */
    public LocationSelectorComposable(Modifier modifier, String title,
                               DialogButton primaryButton,
                               MutableState animatedIcon,
                               String message, DialogButton secondaryButton,
                               Function0 dismiss, int i2, int i3) {
        this.kind = 3;
        this.firstArg = modifier;
        this.text = title;
        this.secondArg = primaryButton;
        this.thirdArg = animatedIcon;
        this.subText = message;
        this.fourthArg = secondaryButton;
        this.fifthArg = dismiss;
        this.changed = i2;
        this.changed2 = i3;
    }

    /**
     * Kind 4 shifts names: text stores the subText parameter, subText stores secondaryText, and
     * the accessibility string sits in secondArg; the default branch of invoke puts them back in
     * parameter order.
     */
    public LocationSelectorComposable(Modifier modifier,
                               String subText,
                               String secondaryText,
                               String accessibilityText,
                               Function0 onSelectorClicked,
                               D7_2 state,
                               Function1 onClearedAction,
                               int i,
                               int i2) {
        this.kind = 4;
        this.firstArg = modifier;
        this.text = subText;
        this.subText = secondaryText;
        this.secondArg = accessibilityText;
        this.fifthArg = onSelectorClicked;
        this.thirdArg = state;
        this.fourthArg = onClearedAction;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Arguments return in the first constructor's order, with changed in the fifth
                // slot as an argument and changed2 | 1 as the mask; for example a changed2 of 0
                // becomes 1.
                BottomSheetLocationsScreenKt.LocationsList(this.text,
                        (LocationsBottomSheetState)this.firstArg,
                        (h)this.secondArg,
                        (LocationSelectorCallbacks)this.thirdArg,
                         this.changed,
                        (SelectionType)this.fourthArg,
                        this.subText,
                        (Function0)this.fifthArg,
                         composer,
                         androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1));
                return Unit.INSTANCE;

            case 1:
                // Needs fourthArg to be an AmountValidationError; the error enum a kind-2 caller
                // stores would fail this cast.
                CreatePaymentLinkComposables2.AmountField((BigDecimal)this.firstArg,
                        (Function1)this.secondArg,
                        (Function3)this.thirdArg,
                        (AmountValidationError)this.fourthArg,
                        this.text,
                        this.subText,
                        (CurrencyType)this.fifthArg,
                        composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2);
                return Unit.INSTANCE;

            case 2:
                // Same layout as kind 1, but fourthArg must be a
                // VirtualTerminalAmountValidationError.
                M6_2.a(
                        (BigDecimal)this.firstArg,
                        (Function1)this.secondArg,
                        (Function3)this.thirdArg,
                        (VirtualTerminalAmountValidationError)this.fourthArg,
                        this.text,
                        this.subText,
                        (CurrencyType)this.fifthArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2);
                return Unit.INSTANCE;

            case 3:
                // changed gets its low bit set, for example 2 becomes 3, while changed2 is passed
                // unchanged.
                ResultComponentsKt.showTextActionButton(
                        (Modifier)this.firstArg,
                        this.text,
                        (DialogButton)this.secondArg,
                        (MutableState)this.thirdArg,
                        this.subText,
                        (DialogButton)this.fourthArg,
                        (Function0)this.fifthArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2);
                return Unit.INSTANCE;

            default:
                // Any unmatched kind reaches this branch, but only the kind-4 constructor stores
                // the layout it casts.
                String accessibilityText = (String)this.secondArg;

                B7_2.e((Modifier)this.firstArg,
                        this.text,
                        this.subText,
                        accessibilityText,
                        (Function0)this.fifthArg,
                        (D7_2)this.thirdArg,
                        (Function1)this.fourthArg,
                        composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2);
                return Unit.INSTANCE;
        }
    }
}
