/*
 * Packs the arguments for one of three composables into shared Object-typed slots so that a single
 * p_2 implementation can call again whichever one variant names. The first constructor fills the
 * slots for variants 0 and 1. The second fixes variant 2 and puts a different argument set into
 * the same slots. invoke casts its first argument to Composer, computes c_2.X(changedFlags | 1),
 * casts each slot back to the type its variant expects and forwards the values.
 */
package app.bridge;

import W6.p_2;

import androidx.compose.material3.E2;
import androidx.compose.material3.u0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.location3.LocationFilter2;

import com.google.android.gms.internal.mlkit_vision_barcode.L7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.S6_2;
import com.google.android.gms.internal.mlkit_vision_common.I2_2;

import java.util.List;

import kotlin.Unit;

import tracking.TrackingDetails;

/**
 * Composable lambda shared by three call sites; {@code variant} selects which
 * composable is invoked and how the captured values are interpreted.
 */
public final class SwitchingComposeLambda implements p_2 {

    /** Selects the composable to invoke. */
    public final int variant;

    public final String text;

    /** Modifier for variants 0 and 1, item list for variant 2. */
    public final Object modifierOrItems;

    /** Description text for variants 0 and 1, state for variant 2. */
    public final Object descriptionOrState;

    /** Content composable for variants 0 and 1, tracking details for variant 2. */
    public final Object contentOrTracking;

    public final boolean enabled;

    /** Style for variants 0 and 1, location filter for variant 2. */
    public final Object styleOrFilter;

    public final W6.a onPrimary;

    /**
     * Holds a W6.a from the first constructor or a W6.l_2 from the second, and invoke casts it
     * back to the type that matches the variant.
     */
    public final kotlin.c_2 onSecondary;

    /**
     * Stored as given; invoke passes c_2.X(changedFlags | 1), so 4 becomes 5 before the call, for
     * example.
     */
    public final int changedFlags;

    /**
     * Pass 0 or 1 here. Any other value reaches the default branch, whose casts to E2, List,
     * TrackingDetails, LocationFilter2 and W6.l_2 throw ClassCastException on the non-null values
     * this constructor stores.
     */
    public SwitchingComposeLambda(final String text, final Modifier modifier, final String description,
                       final p_2 content, final boolean enabled, final u0 style,
                       final W6.a onPrimary, final W6.a onSecondary, final int changedFlags, final int variant) {
        this.variant = variant;
        this.text = text;
        this.modifierOrItems = modifier;
        this.descriptionOrState = description;
        this.contentOrTracking = content;
        this.enabled = enabled;
        this.styleOrFilter = style;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Always gives variant 2, storing each argument in the slot that the default branch of invoke
     * reads back.
     */
    public SwitchingComposeLambda(final boolean enabled, final E2 state, final String text,
                       final List items, final TrackingDetails tracking,
                       final LocationFilter2 filter, final W6.a onPrimary,
                       final W6.l_2 onSecondary, final int changedFlags) {
        this.variant = 2;
        this.enabled = enabled;
        this.descriptionOrState = state;
        this.text = text;
        this.modifierOrItems = items;
        this.contentOrTracking = tracking;
        this.styleOrFilter = filter;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Every branch returns this same Unit.INSTANCE value.
        Unit x = Unit.INSTANCE;
        // Variants 0 and 1 pass the same ten arguments in the same order and differ only in the
        // callee, I2_2.b or L7_2.b. Every other value takes the default branch.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                I2_2.b(this.text, (Modifier) this.modifierOrItems, (String) this.descriptionOrState, (p_2) this.contentOrTracking, this.enabled, (u0) this.styleOrFilter, this.onPrimary, (W6.a) this.onSecondary, composer, changed);
                return x;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                L7_2.b(this.text, (Modifier) this.modifierOrItems, (String) this.descriptionOrState, (p_2) this.contentOrTracking, this.enabled, (u0) this.styleOrFilter, this.onPrimary, (W6.a) this.onSecondary, composer2, changed);
                return x;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                // The argument order follows the second constructor: enabled, state, text, items,
                // tracking and filter, and then both callbacks.
                S6_2.a(this.enabled, (E2) this.descriptionOrState, this.text, (List) this.modifierOrItems, (TrackingDetails) this.contentOrTracking, (LocationFilter2) this.styleOrFilter, this.onPrimary, (W6.l_2) this.onSecondary, composer3, changed);
                return x;
            }
        }
    }
}
