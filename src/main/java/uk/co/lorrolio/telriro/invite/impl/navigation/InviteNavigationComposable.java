/*
 * Serves as the content lambda for two navigation destinations, choosing one by composableIndex.
 * Index 0 shows InviteScreens.InviteContent and any other value shows PendingCustomerScreen. Each
 * branch remembers a no-argument callback built from the NavHostController and passes it to its
 * screen after a null first argument. The four invoke arguments arrive as the animated scope, the
 * back-stack entry, the composer and a number, in that order, and each branch casts them
 * accordingly.
 */
package uk.co.lorrolio.telriro.invite.impl.navigation;

import app.composables.InviteScreens;

import kotlin.jvm.functions.Function0;
import functions.ScaffoldContentFunction;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.invite.impl.presentation.pending.PendingCustomerScreenKt;

public final class InviteNavigationComposable implements ScaffoldContentFunction {
    public final int composableIndex;
    public final NavHostController navController;

    public InviteNavigationComposable(NavHostController navController, int composableIndex) {
        this.composableIndex = composableIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Index 0 picks the invite screen. Every other index, including negative ones, falls to
        // the default branch.
        switch (this.composableIndex) {
            case 0:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    z0_2.A((Number) obj4, scope, "$this$composable", entry, "it");
                    Composer composerImpl = composer;
                    composerImpl.startReplaceableGroup(1286681055);
                    NavHostController controller = this.navController;
                    // changedInstance compares the controller with the one seen at the last
                    // composition. The callback below is rebuilt only when a different controller
                    // arrives or nothing is stored yet.
                    boolean changed = composerImpl.changedInstance(controller);
                    Object action = composerImpl.rememberedValue();
                    if (changed || action == Composer.Companion.getEmpty()) {
                        action = new InviteNavigationKt$InviteNavigation$1$1$4$1$1(controller);
                        composerImpl.updateRememberedValue(action);
                    }
                    Function0 onAction = (Function0) action;
                    composerImpl.endReplaceGroup();
                    InviteScreens.InviteContent(null, onAction, composerImpl, 0, 1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    NavBackStackEntry entry = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    z0_2.A((Number) obj4, scope, "$this$composable", entry, "it");
                    Composer composerImpl = composer;
                    // This branch has its own group key, so its remembered callback never shares a
                    // slot with the invite branch's callback.
                    composerImpl.startReplaceableGroup(1286696095);
                    NavHostController controller = this.navController;
                    boolean changed = composerImpl.changedInstance(controller);
                    Object action = composerImpl.rememberedValue();
                    if (changed || action == Composer.Companion.getEmpty()) {
                        // This is a different callback class from the invite branch's, built
                        // around the same controller.
                        action = new InviteNavigationKt$InviteNavigation$1$1$8$1$1(controller);
                        composerImpl.updateRememberedValue(action);
                    }
                    Function0 onAction = (Function0) action;
                    composerImpl.endReplaceGroup();
                    PendingCustomerScreenKt.PendingCustomerScreen(null, onAction, composerImpl, 0, 1);
                    return Unit.INSTANCE;
                }
        }
    }
}
