/*
 * Data source contract: open a DataSpec and get a long back, read the URI and response headers,
 * attach transfer listeners, and close. close declares the asset, content, file, raw-resource and
 * cache-sink exception types, so callers must handle each of those checked exceptions.
 */
package app.launcher;

import androidx.media3.datasource.DataSpec;
import android.net.Uri;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.IOException;
import java.util.Map;

public interface UriDataSource extends DataSourceBase {
    Uri getUri();
    void addTransferListener(TransferListener transferListener);
    Map getResponseHeaders();
    void close() throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, RawResourceDataSource$RawResourceDataSourceException, CacheDataSink$CacheDataSinkException;
    long open(DataSpec dataSpec) throws IOException;
}
