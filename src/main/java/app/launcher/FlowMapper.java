/*
 * Maps a FlowInput to a FlowResult, pairing the input's source with the given Coil request options
 * and this mapper's shared client and cache.
 */
package app.launcher;

import coil3.request.Options;

public final class FlowMapper implements MapOperator {
    public final FlowClient client;

    public final CacheStore cache;

    public FlowMapper(FlowClient flowClient, CacheStore cacheStore) {
        this.client = flowClient;
        this.cache = cacheStore;
    }

    @Override
    public final FlowResult map(FlowInput flowInput, Options fontResolverOptions) {
        return new FlowResult(flowInput.source, fontResolverOptions, this.client, this.cache);
    }
}
