package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.success;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n_2;

import com.google.android.gms.internal.mlkit_vision_barcode.a7_2;

import kotlin.reflect.g;
import kotlin.x_2;

/**
 * Content for the remove-success screen. It passes the contact name, the customer name and a click
 * callback bound to the fragment to a7_2.b.
 */
public final class TeamMemberRemoveSuccessContent implements Function2 {
    public final TeamMemberRemoveSuccessFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        n_2 composerImpl;
        // When the low two bits of the flags equal 2, for example 6 & 3 == 2, and z() is true,
        // only N() runs and nothing else is read.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (n_2) composer).z()) {
            composerImpl.N();
        } else {
            TeamMemberRemoveSuccessFragment teamMemberRemoveSuccessFragment = this.fragment;
            String contactName = (String) teamMemberRemoveSuccessFragment.contactName.getValue();
            String customerName = (String) teamMemberRemoveSuccessFragment.customerName.getValue();
            n_2 rememberComposer = (n_2) composer;
            rememberComposer.T(-640504703);
            boolean changed = rememberComposer.i(teamMemberRemoveSuccessFragment);
            Object remembered = rememberComposer.J();
            // A new callback is built only when i reports a change for the fragment or J returns
            // i_2.a. Otherwise the stored object is reused.
            if (changed || remembered == i_2.a) {
                remembered = new TeamMemberRemoveSuccessFragment$onCreateView$1$1$1$1(teamMemberRemoveSuccessFragment);
                rememberComposer.d0(remembered);
            }
            g callback = (g) remembered;
            // q(false) closes the group opened by T(-640504703). The two calls must stay paired.
            rememberComposer.q(false);
            a7_2.b(contactName, customerName, (Function0) callback, rememberComposer, 0);
        }
        return x_2.a;
    }

    public TeamMemberRemoveSuccessContent(TeamMemberRemoveSuccessFragment teamMemberRemoveSuccessFragment) {
        this.fragment = teamMemberRemoveSuccessFragment;
    }
}
