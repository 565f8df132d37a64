/*
 * Holds one set of transaction search results, namely date groups, totals and page cursors, as an
 * immutable value. Equality, hashing and text cover all three fields.
 */
package app.graphql;

import java.util.ArrayList;

public final class SearchTransactions {
    /**
     * This is an untyped list, so its element type is not checked here.
     */
    public final ArrayList transactionDateGroups;
    public final SearchTotals searchTotals;
    public final PageCursors cursors;

    public SearchTransactions(ArrayList transactionDateGroups, SearchTotals searchTotals, PageCursors cursors) {
        this.transactionDateGroups = transactionDateGroups;
        this.searchTotals = searchTotals;
        this.cursors = cursors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SearchTransactions)) {
            return false;
        }

        SearchTransactions transactions = (SearchTransactions) obj;

        // Checks run in the order groups, totals, cursors. A null field on this instance throws
        // NullPointerException.
        if (!this.transactionDateGroups.equals(transactions.transactionDateGroups)) {
            return false;
        }
        if (!this.searchTotals.equals(transactions.searchTotals)) {
            return false;
        }

        return this.cursors.equals(transactions.cursors);
    }

    @Override
    public final int hashCode() {
        // Example: with group hash 1, totals hash 2 and cursors hash 3, the result is (2 + 1 * 31)
        // * 31 + 3 = 1026.
        return this.cursors.hashCode() + ((this.searchTotals.hashCode() + (this.transactionDateGroups.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each field's own toString is appended after its label, and the closing parenthesis comes
        // last.
        StringBuilder sb = new StringBuilder("SearchTransactions(transactionDateGroups=");
        sb.append(this.transactionDateGroups);
        sb.append(", searchTotals=");
        sb.append(this.searchTotals);
        sb.append(", cursors=");
        sb.append(this.cursors);
        sb.append(")");
        return sb.toString();
    }
}
