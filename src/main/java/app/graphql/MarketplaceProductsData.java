/*
 * Holds the marketplaceProducts list from an Apollo query as its Query.Data. Equality, hashing and
 * text all come from that one list.
 */
package app.graphql;

import java.util.ArrayList;

import app.dispatch2.CommonUtils;
import com.apollographql.apollo3.api.Query;

public final class MarketplaceProductsData implements Query.Data {
    public final ArrayList marketplaceProducts;

    public MarketplaceProductsData(ArrayList marketplaceProducts) {
        this.marketplaceProducts = marketplaceProducts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MarketplaceProductsData)) {
            return false;
        }

        // Equality needs equal products in the same order. A null list on this instance throws
        // NullPointerException.
        return this.marketplaceProducts.equals(((MarketplaceProductsData) obj).marketplaceProducts);
    }

    @Override
    public final int hashCode() {
        // An empty product list hashes to 1.
        return this.marketplaceProducts.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.appendListAndString(")", new StringBuilder("Data(marketplaceProducts="), this.marketplaceProducts);
    }
}
