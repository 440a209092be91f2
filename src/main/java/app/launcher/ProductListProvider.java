package app.launcher;

import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class ProductListProvider {
    public static final ProductListProviderCompanion Companion = new ProductListProviderCompanion();
    public final RoomDatabase source;
    public final EntityInsertionAdapter cache;

    public ProductListProvider(RoomDatabase source) {
        this.source = source;
        // Seven is a selector passed to EntityInsertionAdapter (the Purchase insert), not a capacity.
        this.cache = new EntityInsertionAdapter(7);
    }

    /**
     * Runs the source through DBUtil.performBlocking with flags true and false and handler 19, then casts
     * the result to List.
     */
    public final List loadProducts() {
        ActionHandler fallbackHandler = new ActionHandler(19);
        return (List) DBUtil.performBlocking(this.source, true, false, fallbackHandler);
    }
}
