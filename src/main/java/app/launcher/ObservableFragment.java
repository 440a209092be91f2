/*
 * An abstract item whose group key is the package name and user of a PackageInfoSource, with an
 * icon from a resource id; it keeps that source as its owner.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

public abstract class ObservableFragment extends ItemInfo {
    public final PackageInfoSource owner;

    public static final int DEFAULT_FLAGS;

    @Override
    public final void bindItem(AppActionsListener listener, View view, ItemViewType viewType, Bundle bundle) {
        // Binding always throws, so these items can never be bound to a view.
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    public ObservableFragment(PackageInfoSource source, String str, int resourceId, Groups groups) {
        super(new GroupKey(source.component.getPackageName(), source.user), new Icon2(resourceId, 5), str, EmptyValues.EMPTY, StorageSize.DEFAULT, null, groups);
        this.owner = source;
    }
}
