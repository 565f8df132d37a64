/*
 * Supplies values for TeamMemberRemoveSuccessFragment as Function0 instances picked by index.
 * Indexes 0, 1 and 2 read the contact id, contact name and customer name strings from the
 * fragment's arguments, and any other index builds the RemoveContactSuccessScreen event.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.success;

import android.os.BaseBundle;

import app.analytics.events.RemoveContactSuccessScreen;

import kotlin.jvm.functions.Function0;

public final class TeamMemberRemoveSuccessArguments implements Function0 {
    public TeamMemberRemoveSuccessArguments(TeamMemberRemoveSuccessFragment teamMemberRemoveSuccessFragment, int index) {
        this.index = index;
        this.fragment = teamMemberRemoveSuccessFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // A missing arguments bundle and a missing key both give the empty string, never null;
            // cases 1 and 2 follow the same rule.
            case 0: {
                BaseBundle arguments = this.fragment.getArguments();
                String value = arguments != null ? arguments.getString("KEY_CONTACT_ID") : null;
                return value == null ? "" : value;
            }
            case 1: {
                BaseBundle arguments = this.fragment.getArguments();
                String value = arguments != null ? arguments.getString("KEY_CONTACT_NAME") : null;
                return value == null ? "" : value;
            }
            case 2: {
                BaseBundle arguments = this.fragment.getArguments();
                String value = arguments != null ? arguments.getString("KEY_CUSTOMER_NAME") : null;
                return value == null ? "" : value;
            }
            default:
                // Reads contactId when invoke runs; its value must be a String or the cast throws
                // ClassCastException.
                return new RemoveContactSuccessScreen((String) this.fragment.contactId.getValue());
        }
    }

    public final int index;
    public final TeamMemberRemoveSuccessFragment fragment;

    /** The screen's analytics event (index 3 of [args]), as the fragment's getAnalyticsEvent hands it out. */
    public static app.analytics.events.RemoveContactSuccessScreen getScreen(
            TeamMemberRemoveSuccessArguments args, TeamMemberRemoveSuccessFragment fragment) {
        // Index 3 falls through to the default branch, so each call makes a new event from the
        // fragment's current contactId.
        return (app.analytics.events.RemoveContactSuccessScreen) new TeamMemberRemoveSuccessArguments(fragment, 3).invoke();
    }
}
