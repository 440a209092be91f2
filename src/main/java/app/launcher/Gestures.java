package app.launcher;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's video cache: players of the onboarding and preview videos read their streams through
 * dataSourceFactory, which serves what is cached and fetches the rest.
 */
public final class Gestures {
    public final CoroutineScope scope;
    public final CacheDataSource.Factory dataSourceFactory;

    public Gestures(Context context, CoroutineScope scope, DatabaseProvider databaseProvider) {
        this.scope = scope;
        SimpleCache cache = new SimpleCache(new File(context.getCacheDir(), "video_cache"),
                new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), databaseProvider);
        this.dataSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context));
    }
}
