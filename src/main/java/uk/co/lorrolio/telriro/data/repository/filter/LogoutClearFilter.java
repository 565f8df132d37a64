/*
 * Keeps the repository's filter state, meaning the available filters, the applied filters, the
 * active preset and a date range, and resets all of it at logout. The two list getters cast their
 * Object fields to List, so a value of another type stored in a public field throws
 * ClassCastException when it is read. clear never suspends: it writes the new values and returns
 * Unit at once.
 */
package uk.co.lorrolio.telriro.data.repository.filter;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority;

import logout.LogoutHandler;

import app.presets.CustomDateRangePreset;

import daterange.DateRange2;

public final class LogoutClearFilter implements LogoutHandler {
    public Object filters;
    public Object viewFilters;
    public CustomDateRangePreset activeFilter;
    public DateRange2 condition;

    /** The filters on offer (the DI root sets them when it builds the repository). */
    @SuppressWarnings("unchecked")
    public List<Object> getAvailableFilters() {
        return (List<Object>) filters;
    }

    public void setAvailableFilters(List<Object> availableFilters) {
        filters = availableFilters;
    }

    /** The filters applied to the view. */
    @SuppressWarnings("unchecked")
    public List<Object> getAppliedFilters() {
        return (List<Object>) viewFilters;
    }

    public void setAppliedFilters(List<Object> appliedFilters) {
        viewFilters = appliedFilters;
    }

    @Override
    public Object clear(Continuation $completion) {
        // Both lists are set to the empty list rather than null, so the getters still return a
        // usable list after logout.
        filters = EmptyList.INSTANCE;
        activeFilter = null;
        condition = null;
        viewFilters = EmptyList.INSTANCE;
        return Unit.INSTANCE;
    }

    @Override
    public LogoutPriority getLogoutPriority() {
        // Runs at Mid priority among the logout handlers.
        return LogoutPriority.Mid;
    }
}
