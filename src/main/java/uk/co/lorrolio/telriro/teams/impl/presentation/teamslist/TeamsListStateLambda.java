package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist;

import functions.ComposeFunction2;
import functions.NoArgAction;
import functions.OneArgAction;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.x_2;

/**
 * Calls TeamsListContent with the arguments captured at construction.
 */
public final class TeamsListStateLambda implements ComposeFunction2 {

    public final boolean showEmpty;
    public final List items;
    public final String title;
    public final boolean isFromHomepage;
    public final OneArgAction onItemClick;
    public final NoArgAction onAddClick;
    public final NoArgAction onLearnMoreClick;
    public final int changedFlags;

    public TeamsListStateLambda(boolean showEmpty, boolean isFromHomepage, List items, OneArgAction onItemClick, NoArgAction onAddClick, NoArgAction onLearnMoreClick, String title, int changedFlags) {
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
        // The lowest bit is forced on before c_2.X. For example, stored flags 6 become 7.
        int changedFlag = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
        TeamsListScreenKt.TeamsListContent(showEmpty, isFromHomepage, items, onItemClick, onAddClick, onLearnMoreClick, title, (Composer) composer, changedFlag);
        return x_2.a;
    }
}
