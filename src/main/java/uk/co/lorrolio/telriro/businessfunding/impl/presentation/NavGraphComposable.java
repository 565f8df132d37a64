/*
 * Renders one destination of the business funding navigation graph per instance; the index fixed
 * at construction picks the screen, and invoke runs on each composition of that destination. Every
 * branch follows the same steps: it casts the four arguments, passes changed, the scope and the
 * entry to z0_2.A with fixed labels, then reads or rebuilds a remembered
 * BusinessFundingEventHandler tied to the activity and navController, and finally calls the chosen
 * screen with null and that handler. Instances with different indexes can share one activity and
 * controller but differ in screen and handler variant.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.navigation.u_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.SignAgreementScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.NextStepsScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewOfferScreenKt;

public final class NavGraphComposable implements Function4 {
    /**
     * Selects the branch in invoke: 0 is the review offer screen, 1 the sign agreement screen, 2
     * the next steps screen, and 3 and 4 the flexible offers screen with different handlers. Any
     * other value, for example 5 or 7, shows the learn-more screen.
     */
    public final int index;

    public final BusinessFundingActivity activity;
    /**
     * Stored only to be handed to each handler. If this instance differs from the one seen in the
     * last composition, the remembered handler is rebuilt.
     */
    public final u_2 navController;

    public NavGraphComposable(BusinessFundingActivity activity, u_2 navController, int index) {
        this.index = index;
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object animatedContentScope, Object backStackEntry, Object composer, Object changed) {
        switch (index) {
            case 0:
                androidx.compose.animation.g animatedContentScope1 = (androidx.compose.animation.g) animatedContentScope;
                androidx.navigation.q_2 backStackEntry1 = (androidx.navigation.q_2) backStackEntry;
                Composer composer1 = (Composer) composer;
                z0_2.A((Number) changed, animatedContentScope1, "$this$composable", backStackEntry1, "it");
                ((Composer) composer1).startReplaceableGroup(-1601505001);
                BusinessFundingActivity businessFundingActivity = this.activity;
                Composer composerImpl = (Composer) composer1;
                boolean activityChanged = composerImpl.changedInstance(businessFundingActivity);
                u_2 navHostController = this.navController;
                // Joined with | rather than ||, so both changedInstance checks run on every
                // composition. The handler is rebuilt when the activity or the controller is a new
                // instance, or when nothing has been stored yet; otherwise the same object is
                // reused, and the screen gets a stable callback across recompositions.
                boolean invalid = activityChanged | composerImpl.changedInstance(navHostController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The handler variants across the branches are 1, 2, 3, 4, 8 and 9; this
                    // branch pairs variant 1 with the review screen.
                    rememberedValue = new BusinessFundingEventHandler(businessFundingActivity, navHostController, 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 updateOffer = (Function1) rememberedValue;
                ((Composer) composer1).endReplaceGroup();
                // The screen receives null for its first parameter, the remembered handler, and 0
                // for the trailing int.
                ReviewOfferScreenKt.ReviewOfferScreen(null, updateOffer, composerImpl, 0);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.animation.g animatedContentScope2 = (androidx.compose.animation.g) animatedContentScope;
                androidx.navigation.q_2 backStackEntry2 = (androidx.navigation.q_2) backStackEntry;
                Composer composer2 = (Composer) composer;
                z0_2.A((Number) changed, animatedContentScope2, "$this$composable", backStackEntry2, "it");
                ((Composer) composer2).startReplaceableGroup(-1601499689);
                BusinessFundingActivity businessFundingActivity1 = this.activity;
                Composer composerImpl1 = (Composer) composer2;
                boolean activityChanged1 = composerImpl1.changedInstance(businessFundingActivity1);
                u_2 navHostController1 = this.navController;
                boolean invalid1 = activityChanged1 | composerImpl1.changedInstance(navHostController1);
                Object rememberedValue1 = composerImpl1.rememberedValue();
                if (invalid1 || rememberedValue1 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // This branch repeats the same remember pattern with variant 2 for the sign
                    // agreement screen.
                    rememberedValue1 = new BusinessFundingEventHandler(businessFundingActivity1, navHostController1, 2);
                    composerImpl1.updateRememberedValue(rememberedValue1);
                }
                Function1 agreementHandler = (Function1) rememberedValue1;
                ((Composer) composer2).endReplaceGroup();
                // As in branch 0, the first parameter is null and only the handler differs.
                SignAgreementScreenKt.SignAgreementScreen(null, agreementHandler, composerImpl1, 0);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.animation.g animatedContentScope3 = (androidx.compose.animation.g) animatedContentScope;
                androidx.navigation.q_2 backStackEntry3 = (androidx.navigation.q_2) backStackEntry;
                Composer composer3 = (Composer) composer;
                z0_2.A((Number) changed, animatedContentScope3, "$this$composable", backStackEntry3, "it");
                ((Composer) composer3).startReplaceableGroup(-1601494633);
                BusinessFundingActivity businessFundingActivity2 = this.activity;
                Composer composerImpl2 = (Composer) composer3;
                boolean activityChanged2 = composerImpl2.changedInstance(businessFundingActivity2);
                u_2 navHostController2 = this.navController;
                boolean invalid2 = activityChanged2 | composerImpl2.changedInstance(navHostController2);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (invalid2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Variant 3 is remembered here for the next steps screen, keyed on the same
                    // activity and controller.
                    rememberedValue2 = new BusinessFundingEventHandler(businessFundingActivity2, navHostController2, 3);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                Function1 nextStepsHandler = (Function1) rememberedValue2;
                ((Composer) composer3).endReplaceGroup();
                NextStepsScreenKt.NextStepsScreen(null, nextStepsHandler, composerImpl2, 0);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.animation.g animatedContentScope4 = (androidx.compose.animation.g) animatedContentScope;
                androidx.navigation.q_2 backStackEntry4 = (androidx.navigation.q_2) backStackEntry;
                Composer composer4 = (Composer) composer;
                z0_2.A((Number) changed, animatedContentScope4, "$this$composable", backStackEntry4, "it");
                ((Composer) composer4).startReplaceableGroup(-1601558857);
                BusinessFundingActivity businessFundingActivity3 = this.activity;
                Composer composerImpl3 = (Composer) composer4;
                boolean activityChanged3 = composerImpl3.changedInstance(businessFundingActivity3);
                u_2 navHostController3 = this.navController;
                boolean invalid3 = activityChanged3 | composerImpl3.changedInstance(navHostController3);
                Object rememberedValue3 = composerImpl3.rememberedValue();
                if (invalid3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Variant 4 is remembered here. Branches 3 and 4 call the same
                    // FlexibleOffersScreen with identical extra arguments 0 and 1, so the handler
                    // variant, 4 here and 8 in the next branch, is the only difference between
                    // them.
                    rememberedValue3 = new BusinessFundingEventHandler(businessFundingActivity3, navHostController3, 4);
                    composerImpl3.updateRememberedValue(rememberedValue3);
                }
                Function1 flexibleOffersHandler = (Function1) rememberedValue3;
                ((Composer) composer4).endReplaceGroup();
                FlexibleOffersScreenKt.FlexibleOffersScreen(null, flexibleOffersHandler, composerImpl3, 0, 1);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.animation.g animatedContentScope5 = (androidx.compose.animation.g) animatedContentScope;
                androidx.navigation.q_2 backStackEntry5 = (androidx.navigation.q_2) backStackEntry;
                Composer composer5 = (Composer) composer;
                z0_2.A((Number) changed, animatedContentScope5, "$this$composable", backStackEntry5, "it");
                ((Composer) composer5).startReplaceableGroup(-1601529065);
                BusinessFundingActivity businessFundingActivity4 = this.activity;
                Composer composerImpl4 = (Composer) composer5;
                boolean activityChanged4 = composerImpl4.changedInstance(businessFundingActivity4);
                u_2 navHostController4 = this.navController;
                boolean invalid4 = activityChanged4 | composerImpl4.changedInstance(navHostController4);
                Object rememberedValue4 = composerImpl4.rememberedValue();
                if (invalid4 || rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Variant 8 is remembered under a different group key from branch 3, so the
                    // two flexible offers destinations never share a stored handler.
                    rememberedValue4 = new BusinessFundingEventHandler(businessFundingActivity4, navHostController4, 8);
                    composerImpl4.updateRememberedValue(rememberedValue4);
                }
                Function1 compareHandler = (Function1) rememberedValue4;
                ((Composer) composer5).endReplaceGroup();
                FlexibleOffersScreenKt.FlexibleOffersScreen(null, compareHandler, composerImpl4, 0, 1);
                return Unit.INSTANCE;
            default:
                // Reached for every index other than 0 to 4, so an out-of-range index shows the
                // learn-more screen instead of failing.
                androidx.compose.animation.g animatedContentScope6 = (androidx.compose.animation.g) animatedContentScope;
                androidx.navigation.q_2 backStackEntry6 = (androidx.navigation.q_2) backStackEntry;
                Composer composer6 = (Composer) composer;
                z0_2.A((Number) changed, animatedContentScope6, "$this$composable", backStackEntry6, "it");
                ((Composer) composer6).startReplaceableGroup(-1601516329);
                BusinessFundingActivity businessFundingActivity5 = this.activity;
                Composer composerImpl5 = (Composer) composer6;
                boolean activityChanged5 = composerImpl5.changedInstance(businessFundingActivity5);
                u_2 navHostController5 = this.navController;
                boolean invalid5 = activityChanged5 | composerImpl5.changedInstance(navHostController5);
                Object rememberedValue5 = composerImpl5.rememberedValue();
                if (invalid5 || rememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Variant 9 is remembered here for the learn-more screen, with the same
                    // rebuild rule as the other branches.
                    rememberedValue5 = new BusinessFundingEventHandler(businessFundingActivity5, navHostController5, 9);
                    composerImpl5.updateRememberedValue(rememberedValue5);
                }
                Function1 learnMoreHandler = (Function1) rememberedValue5;
                ((Composer) composer6).endReplaceGroup();
                FlexibleOffersLearnMoreScreenKt.FlexibleOffersLearnMoreScreen(null, learnMoreHandler, composerImpl5, 0);
                return Unit.INSTANCE;
        }
    }
}
