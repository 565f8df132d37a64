/*
 * Wraps one of six composable calls as a Compose content function: funding offers content, two
 * i6_2 composables, a location list, a return details list and the B6_2.a screen. Eight untyped
 * Object slots hold each call's arguments, and their names do not track their contents; each
 * invoke branch casts every slot back to the type its constructor stored. Modes 1 to 4 have their
 * own typed constructors, while the generic constructor takes mode from the caller and serves mode
 * 0 and the default branch. Every branch derives its flags as changedFlags | 1 through c_2.X.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.B6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;

import app.dorvonex.model.ReturnStatusBannerItemEntity;
import app.lending.state.ApplicationStatus;
import app.lending.state.BusinessFundingOffersEntity;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.DorvoNexDetailsState;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection.LocationSelectionComponents;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailScreenKt;
import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.explainer.impl.compose.BottomButton;
import uk.co.lorrolio.telriro.explainer.impl.compose.ImageSpec;
import uk.co.lorrolio.telriro.explainer.impl.compose.PillLabel;
import uk.co.lorrolio.telriro.explainer.impl.compose.ToolbarConfig;

import java.util.ArrayList;
import java.util.List;

public final class MultiScreenComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Slots change type by mode: stateA, for instance, is an ApplicationStatus in mode 0, a
     * CommonBase in mode 1, a Modifier in modes 2 and 4, a List in mode 3 and an ImageSpec in the
     * default branch.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object onFirst;
    public final Object onSecond;
    public final Object stateD;
    /**
     * onThird is a Function0 in modes 0 to 3, a List in mode 4 and a ToolbarConfig in the default
     * branch.
     */
    public final Object onThird;
    public final Object onFourth;
    public final int changedFlags;
    // Selects which composable this lambda renders
    public final int mode;

    /**
     * Passes objects and mode straight through; the objects must match the casts of the branch the
     * mode selects, or invoke throws ClassCastException. Mode 0 expects offers arguments, and a
     * value outside 0 to 4 expects the B6_2.a arguments.
     */
    public MultiScreenComposable(Object stateA, Object stateB, Object stateC, Object onFirst, Object onSecond, Object stateD, Object onThird, Object onFourth, int changedFlags, int mode) {
        this.mode = mode;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.stateD = stateD;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds mode 1; stateC and stateD hold Function0 callbacks here, and invoke hands all eight
     * to i6_2.c in this parameter order.
     */
    public MultiScreenComposable(kotlin.jvm.functions.Function1 onFirst, kotlin.jvm.functions.Function1 onSecond, kotlin.jvm.functions.Function0 onThird, CommonBase stateA, DorvoNexDetailsState stateB, kotlin.jvm.functions.Function0 onFourth, kotlin.jvm.functions.Function0 stateC, kotlin.jvm.functions.Function0 stateD, int changedFlags) {
        this.mode = 1;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onFourth = onFourth;
        this.stateC = stateC;
        this.stateD = stateD;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds mode 2; the List goes in stateB and the banner entity in stateC, the reverse of the
     * parameter order, and invoke restores the order for i6_2.b.
     */
    public MultiScreenComposable(androidx.compose.ui.Modifier stateA, ReturnStatusBannerItemEntity stateC, List stateB, androidx.compose.foundation.lazy.q_2 stateD, kotlin.jvm.functions.Function1 onFirst, kotlin.jvm.functions.Function1 onSecond, kotlin.jvm.functions.Function0 onThird, kotlin.jvm.functions.Function0 onFourth, int changedFlags) {
        this.mode = 2;
        this.stateA = stateA;
        this.stateC = stateC;
        this.stateB = stateB;
        this.stateD = stateD;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds mode 3; stateB is given first, and invoke passes the slots to LocationList in this
     * same order, with stateD a Function0.
     */
    public MultiScreenComposable(List stateB, List stateA, kotlin.jvm.functions.Function1 onFirst, kotlin.jvm.functions.Function0 onThird, String stateC, kotlin.jvm.functions.Function0 onFourth, kotlin.jvm.functions.Function1 onSecond, kotlin.jvm.functions.Function0 stateD, int changedFlags) {
        this.mode = 3;
        this.stateB = stateB;
        this.stateA = stateA;
        this.onFirst = onFirst;
        this.onThird = onThird;
        this.stateC = stateC;
        this.onFourth = onFourth;
        this.onSecond = onSecond;
        this.stateD = stateD;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds mode 4; stateC and onThird both hold Lists, and stateD and onFourth hold Function1
     * callbacks for ReturnDetailsList.
     */
    public MultiScreenComposable(androidx.compose.ui.Modifier stateA, List stateB, kotlin.jvm.functions.Function1 onFirst, List stateC, List onThird, kotlin.jvm.functions.Function1 onSecond, kotlin.jvm.functions.Function1 stateD, kotlin.jvm.functions.Function1 onFourth, int changedFlags) {
        this.mode = 4;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onFirst = onFirst;
        this.stateC = stateC;
        this.onThird = onThird;
        this.onSecond = onSecond;
        this.stateD = stateD;
        this.onFourth = onFourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            // Mode 0 sends stateD, a Function1, as the sixth argument, after the two Function1
            // callbacks and before the two Function0 ones.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // With changedFlags 6, 6 | 1 gives 7, which c_2.X receives; the incoming
                // changedArg plays no part in it.
                PrequalifiedScreensKt.BusinessFundingOffersContent((ApplicationStatus) this.stateA, (List) this.stateB, (BusinessFundingOffersEntity) this.stateC, (kotlin.jvm.functions.Function1) this.onFirst, (kotlin.jvm.functions.Function1) this.onSecond, (kotlin.jvm.functions.Function1) this.stateD, (kotlin.jvm.functions.Function0) this.onThird, (kotlin.jvm.functions.Function0) this.onFourth, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Mode 1 ORs in the low bit at the call site, giving the same value as the other
                // branches.
                int changed = this.changedFlags;
                i6_2.c((kotlin.jvm.functions.Function1) this.onFirst, (kotlin.jvm.functions.Function1) this.onSecond, (kotlin.jvm.functions.Function0) this.onThird, (CommonBase) this.stateA, (DorvoNexDetailsState) this.stateB, (kotlin.jvm.functions.Function0) this.onFourth, (kotlin.jvm.functions.Function0) this.stateC, (kotlin.jvm.functions.Function0) this.stateD, composer, androidx.compose.runtime.c_2.X(changed | 1));
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.stateA;
                ReturnStatusBannerItemEntity returnStatusBannerItemEntity = (ReturnStatusBannerItemEntity) this.stateC;
                List list = (List) this.stateB;
                androidx.compose.foundation.lazy.q_2 listState = (androidx.compose.foundation.lazy.q_2) this.stateD;
                kotlin.jvm.functions.Function1 firstAction = (kotlin.jvm.functions.Function1) this.onFirst;
                kotlin.jvm.functions.Function1 secondAction = (kotlin.jvm.functions.Function1) this.onSecond;
                Object onThirdValue = this.onThird;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) onThirdValue;
                Object onFourthValue = this.onFourth;
                i6_2.b(modifier, returnStatusBannerItemEntity, list, listState, firstAction, secondAction, thirdAction, (kotlin.jvm.functions.Function0) onFourthValue, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));
                break;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // LocationList takes stateB before stateA, matching the mode 3 constructor's
                // order, with stateC as its String argument.
                LocationSelectionComponents.LocationList((List) this.stateB, (List) this.stateA, (kotlin.jvm.functions.Function1) this.onFirst, (kotlin.jvm.functions.Function0) this.onThird, (String) this.stateC, (kotlin.jvm.functions.Function0) this.onFourth, (kotlin.jvm.functions.Function1) this.onSecond, (kotlin.jvm.functions.Function0) this.stateD, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));
                break;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // After the Modifier, ReturnDetailsList takes three Lists (stateB, stateC,
                // onThird) and four Function1 callbacks (onFirst, onSecond, stateD, onFourth).
                kotlin.jvm.functions.Function1 stateDCallback = (kotlin.jvm.functions.Function1) this.stateD;
                Object onFourthValue = this.onFourth;
                ReturnDetailScreenKt.ReturnDetailsList((androidx.compose.ui.Modifier) this.stateA, (List) this.stateB, (kotlin.jvm.functions.Function1) this.onFirst, (List) this.stateC, (List) this.onThird, (kotlin.jvm.functions.Function1) this.onSecond, stateDCallback, (kotlin.jvm.functions.Function1) onFourthValue, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));
                break;
            }
            // Reached for any mode other than 0 to 4, which only the generic constructor can
            // produce; every slot is cast to a display type, with onFirst and onSecond as Strings
            // and stateD as an ArrayList.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                B6_2.a((ImageSpec) this.stateA, (PillLabel) this.stateB, (String) this.stateC, (String) this.onFirst, (String) this.onSecond, (ArrayList) this.stateD, (ToolbarConfig) this.onThird, (BottomButton) this.onFourth, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
