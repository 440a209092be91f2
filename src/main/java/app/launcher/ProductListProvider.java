/*
 * Loads the product list from a Room database by passing the database, two flags and a new
 * ActionHandler to RadixChecker.execute, then casting the result to a List.
 */
package app.launcher;

import java.util.List;
import androidx.room.RoomDatabase;

public final class ProductListProvider {
    public static final ProductListProviderCompanion Companion = new ProductListProviderCompanion();
    public final RoomDatabase source;
    public final InsertAdapter cache;

    public ProductListProvider(RoomDatabase source) {
        this.source = source;
        this.cache = new InsertAdapter(7);
    }

    public final List loadProducts() {
        ActionHandler fallbackHandler = new ActionHandler(19);
        return (List) RadixChecker.execute(this.source, true, false, fallbackHandler);
    }
}
