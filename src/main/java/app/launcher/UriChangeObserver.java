/*
 * Keeps the resolver and uri alongside its owner, but onChange queries through the owner's own
 * resolver, projection and sort order.
 */
package app.launcher;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * Re-queries the owner's data and hands it to the owner whenever the observed content changes.
 */
public final class UriChangeObserver extends ContentObserver {

    public final ChangeOwner owner;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriChangeObserver(ChangeOwner owner, Handler handler, ContentResolver resolver, Uri uri) {
        // The handler given here decides which thread onChange is delivered on.
        super(handler);
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public void onChange(boolean selfChange) {
        ChangeOwner _owner = owner;
        // selfChange is ignored, so every notification runs a full synchronous query on that
        // thread.
        final DataBatch batch = QueryHelper.query(_owner.resolver, _owner.projection, _owner.sortOrder);
        _owner.dispatch(batch);
    }
}
