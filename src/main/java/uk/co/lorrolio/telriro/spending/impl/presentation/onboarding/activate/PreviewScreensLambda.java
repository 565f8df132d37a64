/*
 * One Compose restart lambda class shared by small content pieces from several features. Each
 * instance captures the caller's changed flags and a switching_field. invoke calls the single
 * composable chosen by that field, passing the current Composer. Values 0 through 15 map to one
 * function each, and any other value falls to X7_2.a. Every branch passes the captured flags, with
 * bit 0 set, through c_2.X and returns Unit. The incoming Integer is never used, though a null one
 * still throws.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import com.google.android.gms.internal.mlkit_vision_barcode.X7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h7;
import com.google.android.gms.internal.mlkit_vision_barcode.o7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.p7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.q7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x7;

import kotlin.Unit;

import uk.co.lorrolio.telriro.spending.impl.presentation.settings.SpendingSettingsComposables;
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListComposables;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveScreenKt;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultScreenKt;
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditScreenKt;
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListScreenKt;

public final class PreviewScreensLambda implements Function2 {
    public final int $$changed;
    public final int $switching_field;

    /**
     * The parameters arrive as changed and then switchingField, the reverse of the order in which
     * the fields are assigned.
     */
    public PreviewScreensLambda(int changed, int switchingField) {
        this.$switching_field = switchingField;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The case number is the only link between an instance and the composable it renders, so
        // renumbering or reordering cases changes what every existing switchingField value shows.
        switch (this.$switching_field) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, switchingField 0 with changed 4 passes 4 | 1 = 5 to c_2.X and
                // renders ActivateLandingContent.
                ActivateScreenKt.ActivateLandingContent(composer, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SpendingSettingsComposables.LoadingIndicator(composer2, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TransactionListComposables.showEmptyTransactions(composer3, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TapDevicesListScreenKt.EmptyTapDevicesMessage(composer4, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TeamMemberRemoveScreenKt.SubHeading(composer5, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TeamMemberRemoveScreenKt.Heading(composer6, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TeamMemberRemoveScreenKt.Divider(composer7, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TeamsListScreenKt.EmptyTeamMembersText(composer8, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 8, 10, 11, 12 and 15 and the default call functions from the imported
                // mlkit_vision_barcode package. Like the other branches, they receive only the
                // Composer and the adjusted flags.
                h7.b(composer9, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PaymentResultScreenKt.LoadingIndicator(composer10, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                o7_2.c(composer11, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                p7_2.d(composer12, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                q7_2.a(composer13, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TransferReferenceEditScreenKt.FormPrompt(composer14, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TransferReferenceListScreenKt.PromptText(composer15, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                x7.b(composer16, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            // Any switchingField outside 0 to 15, negative values included, lands here.
            default:
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                X7_2.a(composer17, c_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
