/*
 * Composable body that hands an item list, a title, an expanded flag and three InviteCloseAction
 * callbacks to E6.d. On each call it either skips, when the composer says nothing changed, or
 * swaps a null list for an empty one. It then takes each callback, variants 0, 1 and 2 for the
 * same activity, from its own remembered slot before calling E6.d.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.E6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Unit;

import uk.co.lorrolio.telriro.invite.impl.InvitesActivity;

public final class InviteListContent implements Function2 {
    public final ArrayList items;
    public final String title;
    public final boolean expanded;
    public final InvitesActivity activity;

    public InviteListContent(final ArrayList items, final String title, final boolean expanded, final InvitesActivity activity) {
        this.items = items;
        this.title = title;
        this.expanded = expanded;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        Composer skippingComposer;
        // Low two bits equal to 2 mean the inputs are unchanged; if the composer also allows
        // skipping, the whole group is skipped and the remembered actions are kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            final List items = this.items;
            // A null items list becomes the shared empty list, so E6.d never receives null.
            final List list = items == null ? EmptyList.INSTANCE : items;
            final Composer composerImpl = composer;

            // Each action is remembered and rebuilt only when the activity changes.
            composerImpl.startReplaceableGroup(292468785);
            final InvitesActivity activity = this.activity;
            // A different activity, or a first pass where the slot still holds the empty marker,
            // creates and stores a new action; otherwise the stored one is reused.
            final boolean activityChanged = composerImpl.changed(activity);
            Object firstAction = composerImpl.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (activityChanged || firstAction == empty) {
                firstAction = new InviteCloseAction(activity, 0);
                composerImpl.updateRememberedValue(firstAction);
            }
            final Function0 onFirstAction = (Function0) firstAction;
            composerImpl.endReplaceGroup();

            // Same pattern for variant 1, and below for variant 2; each group has its own key so
            // the three remembered slots stay apart.
            composerImpl.startReplaceableGroup(292470281);
            final boolean activityChanged2 = composerImpl.changed(activity);
            Object secondAction = composerImpl.rememberedValue();
            if (activityChanged2 || secondAction == empty) {
                secondAction = new InviteCloseAction(activity, 1);
                composerImpl.updateRememberedValue(secondAction);
            }
            final Function0 onSecondAction = (Function0) secondAction;
            composerImpl.endReplaceGroup();

            composerImpl.startReplaceableGroup(292471631);
            final boolean activityChanged3 = composerImpl.changed(activity);
            Object thirdAction = composerImpl.rememberedValue();
            if (activityChanged3 || thirdAction == empty) {
                thirdAction = new InviteCloseAction(activity, 2);
                composerImpl.updateRememberedValue(thirdAction);
            }
            final Function0 onThirdAction = (Function0) thirdAction;
            composerImpl.endReplaceGroup();

            final boolean expanded = this.expanded;
            // The trailing 0 is passed as E6.d's changed mask.
            E6.d(list, this.title, expanded, onFirstAction, onSecondAction, onThirdAction, composerImpl, 0);
        }
        // A Function2 must return a value, so Unit is returned even though the call is used only
        // for its effect.
        return Unit.INSTANCE;
    }
}
