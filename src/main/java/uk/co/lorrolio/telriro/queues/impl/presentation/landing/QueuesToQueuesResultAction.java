/*
 * Describes one navigation action to the queues result destination. It carries a success flag, and
 * the navigation library reads the action through getArguments and getActionId.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

import android.os.Bundle;

import androidx.navigation.NavDirections;


import uk.co.lorrolio.telriro.R;

public final class QueuesToQueuesResultAction implements NavDirections {
    public final boolean success;

    public QueuesToQueuesResultAction(boolean success) {
        this.success = success;
    }

    /**
     * @return the data required for this navigation action.
     */
    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on every call, so changes made to one returned bundle do not
        // reach later calls.
        Bundle bundle = new Bundle();
        // Stores the flag under the key "success". For example, new
        // QueuesToQueuesResultAction(true) yields a bundle whose success entry is true.
        bundle.putBoolean("success", this.success);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_queuesFragment_to_queuesResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueuesToQueuesResultAction)) {
            return false;
        }
        QueuesToQueuesResultAction otherAction = (QueuesToQueuesResultAction) other;
        // Equality rests only on success, matching hashCode, so two actions with the same flag are
        // interchangeable as keys.
        return this.success == otherAction.success;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(success);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionQueuesFragmentToQueuesResult(success=").append(this.success).append(")").toString();
    }
}
