/*
 * Keeps an Android Resources object in a public final field, assigned once by the four-argument
 * constructor.
 */
package uk.co.lorrolio.telriro.teams.impl.data.repository.mapper;

import android.content.res.Resources;

import com.google.android.gms.measurement.internal.E_2;
import com.google.android.gms.measurement.internal.y_2;
import com.google.android.gms.measurement.internal.z_2;

public final class ResourceHolder {

    /**
     * Being final, it cannot be swapped after construction.
     */
    public final Resources resources;


    public ResourceHolder(z_2 teamsMenuConfig, y_2 teamsEditRolesMenuConfig, E_2 teamsInviteMenuConfig, Resources resources) {

        this.resources = resources;
    }
}
