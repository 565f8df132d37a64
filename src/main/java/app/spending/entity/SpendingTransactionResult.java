/*
 * Groups a balance, a list of date-grouped transactions and a cursors entity in final fields, with
 * value equality and hashing over all three.
 */
package app.spending.entity;

import java.util.ArrayList;

public final class SpendingTransactionResult {
    public final SpendingBalanceEntity balance;
    public final ArrayList<SpendingTransactionDateGroupEntity> transactionGroups;

    public final SpendingTransactionCursorsEntity cursors;

    /**
     * The list reference is stored as passed, with no copy or type check, so later changes to that
     * list show through here.
     */
    public SpendingTransactionResult(SpendingBalanceEntity spendingBalanceEntity, ArrayList arrayList, SpendingTransactionCursorsEntity spendingTransactionCursorsEntity) {
        this.balance = spendingBalanceEntity;
        this.transactionGroups = arrayList;
        this.cursors = spendingTransactionCursorsEntity;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpendingTransactionResult)) {
            return false;
        }
        SpendingTransactionResult taxRuleSwipedCardTransactionId = (SpendingTransactionResult) obj;
        // Every field is dereferenced here and in hashCode, so a null field throws
        // NullPointerException.
        return this.balance.equals(taxRuleSwipedCardTransactionId.balance) && this.transactionGroups.equals(taxRuleSwipedCardTransactionId.transactionGroups) && this.cursors.equals(taxRuleSwipedCardTransactionId.cursors);
    }

    @Override
    public final int hashCode() {
        // Example: hashes of 1, 2 and 3 for balance, groups and cursors give (1*31+2)*31+3 = 1026.
        return this.cursors.hashCode() + ((this.transactionGroups.hashCode() + (this.balance.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SpendingTransactionResultEntity(balance=" + this.balance + ", transactionGroups=" + this.transactionGroups + ", cursors=" + this.cursors + ")";
    }
}
