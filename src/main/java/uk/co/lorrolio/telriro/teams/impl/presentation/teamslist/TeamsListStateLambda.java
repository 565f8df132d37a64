/*
 * Re-invokes TeamsListContent with the list, title, homepage flag, show-empty flag and three
 * callbacks captured at construction. The incoming changed argument is read but not used. The
 * stored flags, with bit 0 set and passed through c_2.X, go to the call instead.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

public final class TeamsListStateLambda implements Function2 {

    public final boolean showEmpty;
    public final List items;
    public final String title;
    public final boolean isFromHomepage;
    public final Function1 onItemClick;
    public final Function0 onAddClick;
    public final Function0 onLearnMoreClick;
    public final int changedFlags;

    /**
     * The constructor takes the homepage flag second and the title second to last, so its argument
     * order differs from the field order above.
     */
    public TeamsListStateLambda(boolean showEmpty, boolean isFromHomepage, List items, Function1 onItemClick, Function0 onAddClick, Function0 onLearnMoreClick, String title, int changedFlags) {
        this.showEmpty = showEmpty;
        this.isFromHomepage = isFromHomepage;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onAddClick = onAddClick;
        this.onLearnMoreClick = onLearnMoreClick;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // For example, stored flags 4 become 5 before c_2.X, and flags that are already odd stay
        // the same.
        int changedFlag = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
        TeamsListScreenKt.TeamsListContent(showEmpty, isFromHomepage, items, onItemClick, onAddClick, onLearnMoreClick, title, (Composer) composer, changedFlag);
        return Unit.INSTANCE;
    }
}
