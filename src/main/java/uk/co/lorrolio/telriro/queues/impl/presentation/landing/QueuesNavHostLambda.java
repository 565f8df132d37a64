/*
 * Renders one of six form step destinations of the queues nav host as a Compose content lambda,
 * selected by the index given at construction. Every branch takes the same path. It casts the four
 * untyped arguments and passes them to z0_2.A, then opens a replaceable group under a key of its
 * own. It remembers a callback object built from the fragment manager, closes the group, and calls
 * the step screen with the nav controller and that callback. The remembered callback persists
 * across recompositions and is rebuilt only when the fragment manager instance changes.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavHostController;

import com.google.android.gms.internal.mlkit_vision_barcode.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountStepScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthStepScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadStepScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsStepScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServiceStepScreenKt;

/**
 * Composable destinations of the queues nav host, chosen by index.
 */
public final class QueuesNavHostLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Chooses the destination: 0 table service, 1 a call to j0_2.b, 2 take deposits, 3 deposits in
     * month, 4 deposits amount, and any other value months ahead.
     */
    public final int index;
    /**
     * Handed as it is to every step screen as its first argument.
     */
    public final NavHostController navController;
    /**
     * Serves as the remember key via changedInstance and as the only constructor argument of each
     * callback object.
     */
    public final FragmentManager fragmentManager;

    /**
     * Only stores the values. Nothing is drawn until invoke runs, so a null manager or controller
     * goes unnoticed at this point.
     */
    public QueuesNavHostLambda(NavHostController navController, FragmentManager fragmentManager, int index) {
        this.index = index;
        this.navController = navController;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerParam, Object number) {
        switch (index) {
            case 0: {
                // These casts require the caller to pass the scope, the back stack entry, the
                // composer and then a Number. Any other order or type throws ClassCastException
                // before anything is drawn.
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scope;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                z0_2.A((Number) number, animatedScope, "$this$composable", backStackEntry, "it");
                androidx.compose.runtime.Composer composerImpl = composer;
                // The key differs per branch, so switching the index between compositions does not
                // let one destination pick up another destination's remembered callback.
                composerImpl.startReplaceableGroup(-2129065659);
                FragmentManager manager = this.fragmentManager;
                // changedInstance compares the manager with the one recorded last time by
                // identity, so an equal but distinct instance still counts as changed.
                boolean changed = composerImpl.changedInstance(manager);
                Object cached = composerImpl.rememberedValue();
                // The callback is rebuilt only when changedInstance(manager) is true or rememberedValue() returned Composer.Companion.getEmpty().
                // Otherwise the object from J() is reused.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    // Example: the first composition finds Composer.Companion.getEmpty(), so a
                    // QueuesNavHostPopBackStack2 is built and stored. A later recomposition with
                    // the same manager skips this block and reuses that object.
                    cached = new QueuesNavHostPopBackStack2(manager);
                    // Storing the new object replaces the slot value, so the next
                    // rememberedValue() call in this group returns it.
                    composerImpl.updateRememberedValue(cached);
                }
                // Whatever rememberedValue() returns must be both a kotlin.reflect.KFunction and a kotlin.jvm.functions.Function0, or these casts
                // throw.
                kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) cached;
                // Closed before the screen runs, so the screen's own groups are not nested inside
                // this one.
                composerImpl.endReplaceGroup();
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) reference;
                TableServiceStepScreenKt.TableServiceStepScreen(navController, onNavigate, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scope;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                z0_2.A((Number) number, animatedScope, "$this$composable", backStackEntry, "it");
                androidx.compose.runtime.Composer composerImpl = composer;
                // Follows the same sequence as index 0 with a QueuesNavHostPopBackStack3 callback.
                // The target is j0_2.b, which receives the controller, the callback, the composer
                // and the trailing 0.
                composerImpl.startReplaceableGroup(-2129059931);
                FragmentManager manager = this.fragmentManager;
                boolean changed = composerImpl.changedInstance(manager);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new QueuesNavHostPopBackStack3(manager);
                    composerImpl.updateRememberedValue(cached);
                }
                kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) cached;
                composerImpl.endReplaceGroup();
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) reference;
                j0_2.b(navController, onNavigate, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scope;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                z0_2.A((Number) number, animatedScope, "$this$composable", backStackEntry, "it");
                androidx.compose.runtime.Composer composerImpl = composer;
                // Index 2 draws TakeDepositsStepScreen with a remembered
                // QueuesNavHostPopBackStack4 as its callback.
                composerImpl.startReplaceableGroup(-2129054011);
                FragmentManager manager = this.fragmentManager;
                boolean changed = composerImpl.changedInstance(manager);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new QueuesNavHostPopBackStack4(manager);
                    composerImpl.updateRememberedValue(cached);
                }
                kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) cached;
                composerImpl.endReplaceGroup();
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) reference;
                TakeDepositsStepScreenKt.TakeDepositsStepScreen(navController, onNavigate, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scope;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                z0_2.A((Number) number, animatedScope, "$this$composable", backStackEntry, "it");
                androidx.compose.runtime.Composer composerImpl = composer;
                // Index 3 draws DepositsInMonthStepScreen with a remembered
                // QueuesNavHostPopBackStack5 as its callback.
                composerImpl.startReplaceableGroup(-2129047899);
                FragmentManager manager = this.fragmentManager;
                boolean changed = composerImpl.changedInstance(manager);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new QueuesNavHostPopBackStack5(manager);
                    composerImpl.updateRememberedValue(cached);
                }
                kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) cached;
                composerImpl.endReplaceGroup();
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) reference;
                DepositsInMonthStepScreenKt.DepositsInMonthStepScreen(navController, onNavigate, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scope;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                z0_2.A((Number) number, animatedScope, "$this$composable", backStackEntry, "it");
                androidx.compose.runtime.Composer composerImpl = composer;
                // Index 4 calls DepositsAmountRoute rather than a step screen function, with a
                // remembered QueuesNavHostPopBackStack6 as its callback.
                composerImpl.startReplaceableGroup(-2129041851);
                FragmentManager manager = this.fragmentManager;
                boolean changed = composerImpl.changedInstance(manager);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new QueuesNavHostPopBackStack6(manager);
                    composerImpl.updateRememberedValue(cached);
                }
                kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) cached;
                composerImpl.endReplaceGroup();
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) reference;
                DepositsAmountStepScreenKt.DepositsAmountRoute(navController, onNavigate, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scope;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                z0_2.A((Number) number, animatedScope, "$this$composable", backStackEntry, "it");
                androidx.compose.runtime.Composer composerImpl = composer;
                // Any index outside 0 to 4, such as 5 or -1, ends here and draws
                // MonthsAheadStepScreen with a QueuesNavHostPopBackStack7. As a result, no index
                // value is ever rejected.
                composerImpl.startReplaceableGroup(-2129035995);
                FragmentManager manager = this.fragmentManager;
                boolean changed = composerImpl.changedInstance(manager);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new QueuesNavHostPopBackStack7(manager);
                    composerImpl.updateRememberedValue(cached);
                }
                kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) cached;
                composerImpl.endReplaceGroup();
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) reference;
                MonthsAheadStepScreenKt.MonthsAheadStepScreen(navController, onNavigate, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
