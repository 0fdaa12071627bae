/*
 * Adapts a caller-supplied list to FactorListProvider by storing it as given and returning that
 * same reference as the factor IDs.
 */
package app.auth;

import auth.credentials.FactorListProvider;

import java.util.List;

public final class ItemList implements FactorListProvider {
    public final List shopItems;

    public ItemList(List list) {
        this.shopItems = list;
    }

    @Override // auth.credentials.FactorListProvider
    public final List<String> getFactorIds() {
        return this.shopItems;
    }
}
