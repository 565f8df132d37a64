/*
 * Zero-argument callback for the active team member detail fragment. Depending on functionId, it
 * either builds an analytics event from the fragment's arguments or navigates up.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail;

import android.os.BaseBundle;

import app.analytics.events.MemberDetailsView;

import kotlin.Unit;

public final class ActiveTeamMemberDetailCallback implements kotlin.jvm.functions.Function0 {
    // 0 builds the member-details view event; any other value navigates up.
    public final int functionId;
    public final ActiveTeamMemberDetailFragment fragment;

    public ActiveTeamMemberDetailCallback(ActiveTeamMemberDetailFragment fragment, int functionId) {
        this.functionId = functionId;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (functionId != 0) {
            // Navigation goes through the controller returned by h.c, and this branch returns Unit
            // rather than an event.
            androidx.navigation.fragment.h.c(fragment).navigateUp();
            return Unit.INSTANCE;
        }
        BaseBundle arguments = fragment.getArguments();
        String contactId = arguments != null ? arguments.getString("KEY_CONTACT_ID") : null;
        BaseBundle roleArguments = fragment.getArguments();
        String role = roleArguments != null ? roleArguments.getString("role") : null;

        // A missing role becomes an empty string, but a missing contact id stays null in the
        // event. For example, arguments holding only KEY_CONTACT_ID give role "".
        String roleValue = role == null ? "" : role;

        return new MemberDetailsView(contactId, "Active", roleValue);
    }
}
