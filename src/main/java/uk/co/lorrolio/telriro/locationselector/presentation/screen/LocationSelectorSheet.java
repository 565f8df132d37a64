/*
 * Composable body that takes a Boolean, a Composer and changed flags, and renders one of two
 * branches. When the Boolean is true it calls h7.a inside its own replace group. Otherwise it
 * derives a width from the stored content padding object and passes that width, with the other
 * stored values, to LocationsBottomSheet. Each branch opens a replace group under a different key
 * so Compose keeps their slots apart.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.material3.E2;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.h7;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType;

import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetState;

import unit.ConstraintUtils;

/**
 * All ten constructor values are final and only read in invoke.
 */
public final class LocationSelectorSheet implements Function3 {
    public final r_2 contentPadding;
    public final String title;
    public final E2 sheetState;
    public final LocationsBottomSheetState state;
    public final AnimatedOtpContent content;
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.h sheetProperties;
    public final Function1 onLocationSelected;
    public final SelectionType selectionType;
    public final String searchQuery;
    public final Function0 onDismiss;
    public LocationSelectorSheet(r_2 r_2Var, String str, E2 e2, LocationsBottomSheetState locationsBottomSheetState, AnimatedOtpContent animatedOtpContent, kotlin.reflect.jvm.internal.impl.load.kotlin.h hVar, Function1 oneArgAction, SelectionType selectionType, String str2, Function0 noArgAction) {
        this.contentPadding = r_2Var;
        this.title = str;
        this.sheetState = e2;
        this.state = locationsBottomSheetState;
        this.content = animatedOtpContent;
        this.sheetProperties = hVar;
        this.onLocationSelected = oneArgAction;
        this.selectionType = selectionType;
        this.searchQuery = str2;
        this.onDismiss = noArgAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean t = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When bits 1 and 2 of the flags hold no state, they are filled from changed(t), with 4
        // for changed and 2 for unchanged. Skipping then needs (flags & 19) == 18. For example,
        // incoming 16 with t unchanged gives 18, so the body is skipped if the composer allows it.
        // Incoming 0 gives 2, so it runs.
        if ((((iIntValue & 6) == 0 ? iIntValue | (((androidx.compose.runtime.Composer) composer).changed(t) ? 4 : 2) : iIntValue) & 19) == 18 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        } else if (t) {
            androidx.compose.runtime.Composer n_2Var = (androidx.compose.runtime.Composer) composer;
            n_2Var.startReplaceGroup(643512973);
            h7.a(n_2Var, 0);
            n_2Var.endReplaceGroup();
        } else {
            if (t) {
                // Throws whatever z0_2.r returns for this key and composer.
                throw z0_2.r(643512193, (androidx.compose.runtime.Composer) composer, false);
            }
            androidx.compose.runtime.Composer n_2Var = (androidx.compose.runtime.Composer) composer;
            n_2Var.startReplaceGroup(643515093);
            r_2 r_2Var = this.contentPadding;
            // The padding value is cast to s_2 to read its fields, so anything passed in that is
            // not an s_2 fails here with ClassCastException.
            s_2 s_2Var = (s_2) r_2Var;
            long constraints = s_2Var.b;
            // Maximum width converted to dp when bounded, otherwise unbounded
            float fB0;
            if (ConstraintUtils.hasBoundedWidth(constraints)) {
                int maxWidth = ConstraintUtils.getMaxWidth(constraints);
                fB0 = s_2Var.a_2.b0(maxWidth);
            } else {
                // Without a bounded maximum width, positive infinity is passed on so
                // LocationsBottomSheet receives no finite limit.
                fB0 = Float.POSITIVE_INFINITY;
            }
            AnimatedOtpContent animatedOtpContent = this.content;
            kotlin.reflect.jvm.internal.impl.load.kotlin.h hVar = this.sheetProperties;
            String str = this.searchQuery;
            Function0 noArgAction = this.onDismiss;
            // The original r_2 value is passed on as well as the width derived from it; the
            // trailing zeros are empty changed and default flags.
            BottomSheetLocationsScreenKt.LocationsBottomSheet(r_2Var, this.title, this.sheetState, this.state, fB0, animatedOtpContent, hVar, this.onLocationSelected, this.selectionType, str, noArgAction, n_2Var, 0, 0);
            n_2Var.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
