/*
 * Renders one of three nav host destinations as a Compose content lambda, choosing the screen by
 * the index set at construction. Each call casts its four untyped arguments and opens a
 * replaceable group. Inside the group it remembers a callback object built from the fragment
 * manager, then closes the group. It then draws the screen with the nav controller, that callback
 * and the extra argument. Index 0 shows DirectDebitStepScreen, index 1 shows ReviewStepScreen, and
 * any other index shows QueuesLandingScreen.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavHostController;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitStepScreenKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.ReviewStepScreenKt;

/**
 * Composable destinations of the queues nav host that take an extra argument, chosen by index.
 */
public final class QueuesNavHostArgLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Set once per instance. 0 and 1 pick a step screen, and every other value, including
     * negatives, falls to the landing screen.
     */
    public final int index;
    /**
     * Passed as it is to whichever screen the index selects.
     */
    public final NavHostController navController;
    /**
     * Used both as the remember key, through changedInstance, and as the constructor argument of
     * the callback object.
     */
    public final FragmentManager fragmentManager;
    /**
     * Its type depends on index: kotlin.jvm.functions.Function2 for 0 and 1, androidx.navigation.NavController otherwise. A mismatch
     * throws ClassCastException when invoke runs.
     */
    public final Object argument;

    public QueuesNavHostArgLambda(NavHostController navController, FragmentManager fragmentManager, Object argument, int index) {
        this.index = index;
        this.navController = navController;
        this.fragmentManager = fragmentManager;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerParam, Object number) {
        switch (index) {
            case 0: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scope;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                z0_2.A((Number) number, animatedScope, "$this$composable", backStackEntry, "it");
                androidx.compose.runtime.Composer composerImpl = composer;
                // Each branch passes its own group key, so the remembered callbacks of the three
                // destinations sit in separate groups.
                composerImpl.startReplaceableGroup(-2129029083);
                FragmentManager manager = this.fragmentManager;
                boolean changed = composerImpl.changedInstance(manager);
                Object cached = composerImpl.rememberedValue();
                // The callback is rebuilt only when changedInstance(manager) is true or rememberedValue() returned Composer.Companion.getEmpty();
                // otherwise it is reused.
                if (changed || cached == Composer.Companion.getEmpty()) {
                    // Built from the current manager. On a recomposition with the same manager the
                    // stored object is returned instead, so the screen receives one callback
                    // instance across frames.
                    cached = new QueuesNavHostPopBackStack8(manager);
                    composerImpl.updateRememberedValue(cached);
                }
                kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) cached;
                // The group is closed before the screen call, so only the remembering of the
                // callback sits inside it.
                composerImpl.endReplaceGroup();
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) reference;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.argument;
                // Receives navController, the remembered callback and the extra content function,
                // in that order.
                DirectDebitStepScreenKt.DirectDebitStepScreen(navController, onNavigate, content, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scope;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                z0_2.A((Number) number, animatedScope, "$this$composable", backStackEntry, "it");
                androidx.compose.runtime.Composer composerImpl = composer;
                // Follows the same steps as index 0, but with its own group key, a
                // QueuesNavHostPopBackStack9 callback and ReviewStepScreen as the target.
                composerImpl.startReplaceableGroup(-2129020795);
                FragmentManager manager = this.fragmentManager;
                boolean changed = composerImpl.changedInstance(manager);
                Object cached = composerImpl.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new QueuesNavHostPopBackStack9(manager);
                    composerImpl.updateRememberedValue(cached);
                }
                kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) cached;
                composerImpl.endReplaceGroup();
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) reference;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.argument;
                ReviewStepScreenKt.ReviewStepScreen(navController, onNavigate, content, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope) scope;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
                Composer composer = (Composer) composerParam;
                z0_2.A((Number) number, animatedScope, "$this$composable", backStackEntry, "it");
                // Reached for any index other than 0 and 1, for example 2 or -1. The composer is
                // used directly here, and the callback is a QueuesNavHostPopBackStack1.
                composer.startReplaceableGroup(-2129074139);
                FragmentManager manager = this.fragmentManager;
                boolean changed = composer.changedInstance(manager);
                Object cached = composer.rememberedValue();
                if (changed || cached == Composer.Companion.getEmpty()) {
                    cached = new QueuesNavHostPopBackStack1(manager);
                    composer.updateRememberedValue(cached);
                }
                kotlin.reflect.KFunction reference = (kotlin.reflect.KFunction) cached;
                composer.endReplaceGroup();
                // The callback and argument both go to QueuesLandingScreen. argument sits in the
                // fourth position, as a NavController, after navController and the callback.
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) reference;
                // The first argument is passed as null. Here argument is cast to u_2, not to the
                // kotlin.jvm.functions.Function2 the other branches expect.
                QueuesLandingScreenKt.QueuesLandingScreen(null, navController, onNavigate, (androidx.navigation.NavController) this.argument, composer, 0, 1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
