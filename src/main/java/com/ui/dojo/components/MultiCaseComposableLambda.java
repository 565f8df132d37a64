/*
 * Restart lambda that calls one of seven composables from different screens, chosen by kind, using
 * four generic object slots and one boolean. Five constructors fill the slots in different
 * layouts: three fix kind at 1, 2 or 4 and name their parameters, and two take kind from the
 * caller. invoke casts the slots back to the chosen target's parameter types. It sets bit 0 of the
 * stored changed mask through updateChangedFlags and calls the target, and changedArg is not read.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.R7_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lending.state.BusinessFundingOffersEntity;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersScreenKt;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailScreenKt;
import uk.co.lorrolio.telriro.presentation.ResultComponentsKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListComposables;

public final class MultiCaseComposableLambda implements Function2 {
    /**
     * first through fourth are generic slots whose types depend on kind. Each constructor's
     * assignments must match the casts in the branch its kind selects, so moving a value to
     * another slot means changing both places.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Every branch passes this boolean, each at the position its target expects it.
     */
    public final boolean flag;
    public final Object fourth;
    public final int changedFlags;
    // Selects which composable is restarted with the stored arguments.
    public final int kind;

    /**
     * The caller chooses kind. Kind 0 needs a TextStyle in value and a Function2 in content for
     * FlippableCard. Kind 3 needs a String in value and a Function0 in content for
     * ReturnMethodOption.
     */
    public MultiCaseComposableLambda(androidx.compose.ui.Modifier modifier, String text, Object value, boolean flag, kotlin.Function content, int changedFlags, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = text;
        this.third = value;
        this.flag = flag;
        this.fourth = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller chooses kind. Kind 5 needs LazyPagingItems in first, a LazyListState in second
     * and a Function1 in fourth. Any kind outside 0 to 5 needs a Modifier in first, a Function0 in
     * second and a ScrollState in fourth.
     */
    public MultiCaseComposableLambda(Object first, boolean flag, Object second, Function0 third, Object fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * primaryText goes into second and secondaryText into first, and case 1 reads second first.
     * FlexOfferCard therefore receives primaryText as its first argument.
     */
    public MultiCaseComposableLambda(String primaryText, String secondaryText, boolean flag, Boolean state, Function0 onClick, int changedFlags) {
        this.kind = 1;
        this.second = primaryText;
        this.first = secondaryText;
        this.flag = flag;
        this.third = state;
        this.fourth = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * The modifier is stored in first, but FlexOfferList takes it fourth, after the offers, the
     * entity and the flag.
     */
    public MultiCaseComposableLambda(List offers, BusinessFundingOffersEntity offersEntity, boolean flag, androidx.compose.ui.Modifier modifier, Function1 onSelect, int changedFlags) {
        this.kind = 2;
        this.second = offers;
        this.third = offersEntity;
        this.flag = flag;
        this.first = modifier;
        this.fourth = onSelect;
        this.changedFlags = changedFlags;
    }

    /**
     * This uses the same text layout as kind 1, with primaryText in second and secondaryText in
     * first. The two lists fill third and fourth in their given order, and the flag is passed
     * first.
     */
    public MultiCaseComposableLambda(boolean flag, String primaryText, String secondaryText, List primaryItems, List secondaryItems, int changedFlags) {
        this.kind = 4;
        this.flag = flag;
        this.second = primaryText;
        this.first = secondaryText;
        this.third = primaryItems;
        this.fourth = secondaryItems;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A kind that does not match the stored types fails with ClassCastException here, when
        // invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DojoComponents.FlippableCard((androidx.compose.ui.Modifier) this.first, (String) this.second, (androidx.compose.ui.text.TextStyle) this.third, this.flag, (kotlin.jvm.functions.Function2) this.fourth, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Boolean state = (Boolean) this.third;
                Function0 onClick = (Function0) this.fourth;
                boolean flag = this.flag;
                FlexibleOffersScreenKt.FlexOfferCard((String) this.second, (String) this.first, flag, state, onClick, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                boolean flag2 = this.flag;
                Function1 onSelect = (Function1) this.fourth;
                FlexibleOffersScreenKt.FlexOfferList((List) this.second, (BusinessFundingOffersEntity) this.third, flag2, modifier, onSelect, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int flags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReturnDetailScreenKt.ReturnMethodOption((androidx.compose.ui.Modifier) this.first, (String) this.second, (String) this.third, this.flag, (Function0) this.fourth, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int flags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean flag3 = this.flag;
                ResultComponentsKt.showResultContent(flag3, (String) this.second, (String) this.first, (List) this.third, (List) this.fourth, composer5, flags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int flags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean flag4 = this.flag;
                TransactionListComposables.TransactionScreenFrontContent((androidx.paging.compose.LazyPagingItems) this.first, flag4, (androidx.compose.foundation.lazy.LazyListState) this.second, (Function0) this.third, (Function1) this.fourth, composer6, flags6);
                return Unit.INSTANCE;
            // Reached for any kind not matched by cases 0 to 5, including negative values.
            default:
                Composer composer7 = (Composer) composerArg;
                int flags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean flag5 = this.flag;
                R7_2.a((androidx.compose.ui.Modifier) this.first, flag5, (Function0) this.second, (Function0) this.third, (androidx.compose.foundation.ScrollState) this.fourth, composer7, flags7);
                return Unit.INSTANCE;
        }
    }
}
