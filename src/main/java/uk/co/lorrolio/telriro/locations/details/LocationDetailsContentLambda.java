/*
 * Compose content function whose body is chosen by switchId; the expected type of owner depends on
 * that choice. Case 1 wraps a new case-0 instance in DojoTheme. Case 0 remembers two fragment
 * callbacks and passes them, with the view model, into LocationDetailsScreen. Any other id draws
 * an optional icon from an Integer owner. Every branch takes the Composer and the changed flags as
 * its two arguments and returns Unit.
 */
package uk.co.lorrolio.telriro.locations.details;

import androidx.compose.runtime.Composer;

import com.ui.dojo.components.ComponentsKt;
import com.ui.dojo.theme.DojoThemeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsViewModel;

public final class LocationDetailsContentLambda implements Function2 {
    /**
     * 0 selects the screen body, 1 the themed wrapper and any other value the icon; owner must be
     * a LocationDetailsFragment for 0 and 1 and an Integer, possibly null, otherwise.
     */
    public final int switchId;
    public final Object owner;

    public LocationDetailsContentLambda(Object owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (switchId) {
            case 0: {
                // Screen content wired to the fragment's callbacks
                Composer composer = (Composer) p1;
                int i = ((Number) p2).intValue();
                Composer skipComposer;
                // The body is bypassed only when the low two bits of the flags equal 2 and
                // skipComposer.getSkipping() returns true. Otherwise content is emitted.
                if ((i & 3) == 2 && (skipComposer = (Composer) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    LocationDetailsFragment fragment = (LocationDetailsFragment) this.owner;
                    LocationDetailsViewModel viewModel = fragment.getViewModel();
                    Composer comp = (Composer) composer;
                    // The group and its remembered slot must be read in the same order on every
                    // composition, so startReplaceableGroup is paired with endReplaceGroup around
                    // the remember.
                    comp.startReplaceableGroup(241288733);
                    boolean changed = comp.changedInstance(fragment);
                    Object obj = comp.rememberedValue();
                    // A new callback is created when the fragment instance differs from the last
                    // composition or nothing is stored yet; otherwise the stored callback is
                    // reused and stays the same object across recompositions.
                    if (changed || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        kotlin.reflect.KFunction rx = new LocationDetailsFragment$onCreateView$1$1$1$1$1(fragment);
                        comp.updateRememberedValue(rx);
                        obj = rx;
                    }
                    kotlin.reflect.KFunction rx1 = (kotlin.reflect.KFunction) obj;
                    comp.endReplaceGroup();
                    // The stored callback must also implement Function0, or this cast throws.
                    Function0 lambda = (Function0) rx1;

                    Composer comp2 = comp;
                    // Same pattern for the second callback under its own key. The result must
                    // implement Function1.
                    comp2.startReplaceableGroup(241289246);
                    boolean changed2 = comp2.changedInstance(fragment);
                    Object obj2 = comp2.rememberedValue();
                    if (changed2 || obj2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        kotlin.reflect.KFunction rx2 = new LocationDetailsFragment$onCreateView$1$1$1$2$1(fragment);
                        comp2.updateRememberedValue(rx2);
                        obj2 = rx2;
                    }
                    kotlin.reflect.KFunction rx3 = (kotlin.reflect.KFunction) obj2;
                    comp2.endReplaceGroup();
                    Function1 lambda1 = (Function1) rx3;

                    // The view model, the no-argument callback and the one-argument callback go to
                    // the screen in that order.
                    LocationDetailsScreenKt.LocationDetailsScreen(viewModel, lambda, lambda1, comp2, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Wraps the screen content in the app theme
                Composer comp3 = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                Composer skipComposer;
                if ((i2 & 3) == 2 && (skipComposer = (Composer) comp3).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    LocationDetailsFragment fragment2 = (LocationDetailsFragment) this.owner;
                    // A new case-0 instance bound to the same fragment becomes the theme's
                    // content, and rememberComposableLambda keeps one composable wrapper for it
                    // under a fixed key.
                    DojoThemeKt.DojoTheme(false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1241901256, true, new LocationDetailsContentLambda(fragment2, 0), comp3, 54),
                            comp3, 48, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Optional icon from a resource id
                Composer comp4 = (Composer) p1;
                int i3 = ((Number) p2).intValue();
                Composer skipComposer;
                if ((i3 & 3) == 2 && (skipComposer = (Composer) comp4).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    Integer iconId = (Integer) this.owner;
                    // A null owner emits nothing; a non-null id is drawn through ResourceIcon,
                    // with nulls and 0L for its other parameters.
                    if (iconId != null) {
                        ComponentsKt.ResourceIcon(iconId.intValue(), null, null, 0L, comp4, 0, 14);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
