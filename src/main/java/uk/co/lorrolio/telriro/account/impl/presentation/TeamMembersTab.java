/*
 * A singleton AccountAction whose instances all compare equal, share one fixed hash code and print
 * as TeamMembers.
 */
package uk.co.lorrolio.telriro.account.impl.presentation;

public final class TeamMembersTab implements AccountAction {

    public static final TeamMembersTab INSTANCE = new TeamMembersTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any TeamMembersTab counts as equal, not just INSTANCE. hashCode returns a constant to
        // stay consistent with that.
        if (!(obj instanceof TeamMembersTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 36473747;
    }

    @Override
    public final String toString() {
        return "TeamMembers";
    }
}
