/*
 * Holds one loading flag as a QueuesFlow value, with equality, hashing and the text form all
 * derived from that flag.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;


public final class QueuesFlowLoading extends QueuesFlow {
    public final boolean isLoading;

    public QueuesFlowLoading(boolean isLoading) {
        super();
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueuesFlowLoading)) {
            return false;
        }
        QueuesFlowLoading otherLoading = (QueuesFlowLoading) other;
        // Two instances are equal exactly when their flags match, so new QueuesFlowLoading(false)
        // equals any other instance built with false.
        return this.isLoading == otherLoading.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return new StringBuilder("QueuesFlow(isLoading=").append(this.isLoading).append(")").toString();
    }
}
