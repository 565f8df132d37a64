/*
 * Holds one page of transfer list entries together with a page cursor string and a flag telling
 * whether another page follows, and gives the page value equality, hashing and a readable string
 * built from those three fields.
 */
package transfer2;

import app.dispatch2.CommonUtils;

import java.util.ArrayList;

import transferlist.BaseTransferListEntity;

public final class CompleteTransferListEntity {
    public final boolean hasNextPage;
    public final String pageCursor;
    public final ArrayList<BaseTransferListEntity> transfers;

    public CompleteTransferListEntity(String pageCursor, ArrayList<BaseTransferListEntity> transfers, boolean hasNextPage) {
        this.pageCursor = pageCursor;
        this.hasNextPage = hasNextPage;
        this.transfers = transfers;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteTransferListEntity)) {
            return false;
        }
        CompleteTransferListEntity completeTransferListEntity = (CompleteTransferListEntity) obj;
        // pageCursor and transfers of this object must be non-null because equals is called on
        // them directly; nulls in the other object simply yield false.
        return this.pageCursor.equals(completeTransferListEntity.pageCursor) && this.hasNextPage == completeTransferListEntity.hasNextPage && this.transfers.equals(completeTransferListEntity.transfers);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same three fields that equals compares, with the cursor hash scaled by 31
        // before the flag is mixed in.
        return this.transfers.hashCode() + androidx.compose.animation.c_2.e(this.pageCursor.hashCode() * 31, 31, this.hasNextPage);
    }

    @Override // java.lang.Object
    public final String toString() {
        String pageCursor = this.pageCursor;
        boolean hasNextPage = this.hasNextPage;
        StringBuilder builder = new StringBuilder("CompleteTransferListEntity(pageCursor=");
        builder.append(pageCursor);
        builder.append(", hasNextPage=");
        builder.append(hasNextPage);
        builder.append(", transfers=");
        return CommonUtils.appendListAndString(")", builder, this.transfers);
    }
}
