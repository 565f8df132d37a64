/*
 * Sets up an activity at the moment its context becomes available, with the setup chosen by the
 * kind given at construction. Kind 0 marks an InvitesActivity as injected and fetches its
 * generated component. Kind 1 hooks the activity's AppCompat delegate in. Any other kind marks a
 * MainActivity as injected and copies the dispatcher provider from the singleton component into
 * it. The injected flags make later calls skip the work.
 */
package app.navigation;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.appcompat.app.AppCompatActivity;

import dispatchers.DispatcherProvider;

import uk.co.lorrolio.telriro.screens.MainActivityComponent;
import uk.co.lorrolio.telriro.invite.impl.InvitesActivity;
import uk.co.lorrolio.telriro.screens.MainActivity;

public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final AppCompatActivity target;
    /**
     * The switch casts target by this value, so it must be an InvitesActivity for 0 and a
     * MainActivity for anything other than 0 or 1.
     */
    public final int kind;

    public ContextAvailableCallback(final AppCompatActivity target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which activity this callback prepares once its context is available.
    @Override
    public final void onContextAvailable(final Context context) {
        switch (this.kind) {
            case 0: {
                final InvitesActivity invitesActivity = (InvitesActivity) this.target;
                if (!invitesActivity.injected) {
                    invitesActivity.injected = true;
                    ((uk.co.lorrolio.telriro.TelriroAppComponent) invitesActivity.generatedComponent()).getClass();
                }
                return;
            }

            case 1: {
                final AppCompatActivity activity = this.target;
                final AppCompatDelegate delegate = activity.getDelegate();
                // The view factory goes in before onCreate so inflation uses the delegate; the
                // state under "androidx:appcompat" is consumed, so the registry gives it out once.
                delegate.installViewFactory();
                delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            }

            default: {
                final MainActivity mainActivity = (MainActivity) this.target;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    mainActivity.dispatchers = ((uk.co.lorrolio.telriro.TelriroAppComponent) mainActivity.generatedComponent()).singletonComponent.dispatcherProvider
                            .get();
                }
                return;
            }
        }
    }
}
