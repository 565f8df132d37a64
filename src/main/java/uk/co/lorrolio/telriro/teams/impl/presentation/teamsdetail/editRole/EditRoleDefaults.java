package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole;

public final class EditRoleDefaults implements EditRoleDefinitions {
    /**
     * One shared instance; the class holds no state, so every caller can use this copy.
     */
    public static final EditRoleDefaults instance = new EditRoleDefaults();
}
