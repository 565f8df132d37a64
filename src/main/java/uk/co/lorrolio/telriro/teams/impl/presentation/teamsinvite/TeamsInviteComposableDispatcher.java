/*
 * Holds three argument slots, a flags value and a kind, and on invoke passes the slots to the
 * composable that kind selects, with the flags ORed with 1 and run through c_2.X. Kinds 0 to 12
 * each have their own call, and any other kind falls to the default branch. The four constructors
 * differ only in which slot receives which argument, and the last one fixes kind at 12. The change
 * value given to invoke is only checked for null.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;

import androidx.compose.foundation.h0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.mlkit_vision_barcode.X7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.o7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x7;
import com.google.android.gms.internal.mlkit_vision_common.S2;
import com.google.android.gms.internal.mlkit_vision_common.n_2;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;

import app.details.state.CardHolderDetailsState;
import content.ContentItem;
import app.productdetail.model.ProductDetailItem;
import teams.ui.TeamsDetailState;
import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.transactions.impl.presentation.ScreenHeaderState;
import uk.co.lorrolio.telriro.transactions.impl.presentation.ScreenHeaderStyle;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsComposablesKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.BankingWindowKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow.UiState;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionDetailsSummaryState;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundScreenKt;
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity;

// Calls one of several composables with the stored arguments, chosen by kind.
public final class TeamsInviteComposableDispatcher implements Function2 {
    /**
     * Slot meaning depends on kind. For example, kind 7 expects second to be S2, third a
     * BigDecimal and first a Function1. A wrong type fails only when invoke runs, as
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Stored unchanged; every case passes flags | 1 to c_2.X, so flags 0 becomes 1.
     */
    public final int flags;
    /**
     * Values 0 to 12 pick their own branch; anything else, such as 13 or -1, reaches the default
     * branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            // Kinds 0, 3, 4, 5, 7, 9 and 12 read first as a Function1. The other kinds read first
            // as a Modifier, a header state, a Function0, a Bitmap, a ContentItem or a b_2 value,
            // which the all-Object constructor places.
            case 0: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                b7_2.a((Function1) this.first, (h0_2) this.second, (TeamsInviteState) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 1 takes no Function1, so the all-Object constructor suits it, filling first,
            // second and third in argument order.
            case 1: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                UiTotalTakingsEntity entity = (UiTotalTakingsEntity) this.second;
                Function0 onClick = (Function0) this.third;
                TransactionsComposablesKt.TotalTakingsCard((Modifier) this.first, entity, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                ScreenHeaderState headerState = (ScreenHeaderState) this.first;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.third;
                TransactionsComposablesKt.ScreenHeader(headerState, (ScreenHeaderStyle) this.second, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Example: a UiState, a Function1 and a Function0 passed in that order select the
            // first constructor, which stores them in second, first and third, exactly as kind 3
            // reads them.
            case 3: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                BankingWindowKt.BankingWindowContent((UiState) this.second, (Function1) this.first, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 4 reads Function1 values from both first and third, so which one ends up in
            // first depends on the constructor that was picked.
            case 4: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                f7_2.c((TransactionDetailsSummaryState) this.second, (Function1) this.first, (Function1) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 5 reads two List values from second and third, with the Function1 in first;
            // f7_2.e receives second before third.
            case 5: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                f7_2.e((List) this.second, (Function1) this.first, (List) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 6 and 11 take a Function0 in first, which no Function1 parameter accepts, so
            // it must arrive through the all-Object constructor.
            case 6: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                g7_2.d((Function0) this.first, (CommonBase) this.second, (CardHolderDetailsState) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                PaymentRefundScreenKt.RefundAmountInput((S2) this.second, (BigDecimal) this.third, (Function1) this.first, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                n7_2.c((Bitmap) this.first, (Function0) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 9 passes second and third as two Strings and then first as the Function1;
            // swapping the two String slots still passes every cast.
            case 9: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                o7_2.a((String) this.second, (String) this.third, (Function1) this.first, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                x7.a((ContentItem) this.first, (Modifier) this.second, (Function0) this.third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Both of the first two slots are cast to Function0 here, so swapping them passes the
            // casts and only changes which action goes to which parameter.
            case 11: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                Function0 secondAction = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                X7_2.b((Function0) this.first, secondAction, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 12 is the value the four-argument TeamsDetailState constructor sets; it reads
            // third, second and first in that order.
            case 12: {
                changed.intValue();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                X7_2.c((TeamsDetailState) this.third, (h0_2) this.second, (Function1) this.first, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any unlisted kind lands here and casts first to
            // androidx.compose.foundation.pager.b_2; for example, kind 13 with a ContentItem in
            // first throws ClassCastException.
            default: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                Modifier modifier = (Modifier) this.second;
                ProductDetailItem item = (ProductDetailItem) this.third;
                n_2.c((androidx.compose.foundation.pager.b_2) this.first, modifier, item, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Puts the middle argument into first: called with a, f and b, it stores a in second and b in
     * third.
     */
    public TeamsInviteComposableDispatcher(Object obj, Function1 oneArgAction, Object obj2, int flags, int kind) {
        this.kind = kind;
        this.second = obj;
        this.first = oneArgAction;
        this.third = obj2;
        this.flags = flags;
    }

    /**
     * With a Function1 in both the second and third positions, this constructor and the one
     * above both apply. Neither is more specific, so the call does not compile without a cast.
     */
    public TeamsInviteComposableDispatcher(Object obj, Object obj2, Function1 oneArgAction, int flags, int kind) {
        this.kind = kind;
        this.second = obj;
        this.third = obj2;
        this.first = oneArgAction;
        this.flags = flags;
    }

    /**
     * Fills first, second and third in argument order. Java picks it only when no Function1
     * constructor applies, because those are more specific, so a Function1-typed middle argument
     * lands in first instead.
     */
    public TeamsInviteComposableDispatcher(Object obj, Object obj2, Object obj3, int flags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = flags;
    }

    /**
     * Fixes kind at 12 and stores the state in third, the h0_2 in second and the Function1 in
     * first, the slots that case 12 reads.
     */
    public TeamsInviteComposableDispatcher(TeamsDetailState teamsDetailState, h0_2 scrollState, Function1 oneArgAction, int flags) {
        this.kind = 12;
        this.third = teamsDetailState;
        this.second = scrollState;
        this.first = oneArgAction;
        this.flags = flags;
    }
}
