/*
 * Lazy factory that builds one of three search-suggestion list items, chosen by the variant number
 * fixed at construction.
 */
package app.launcher;

import dralalio.launcher.R;

public final class SuggestionsProvider implements LazyProvider2 {

    public final int variant;

    public final SearchSuggestionsProvider provider;

    public SuggestionsProvider(SearchSuggestionsProvider searchSuggestionsProvider, int i) {
        this.variant = i;
        this.provider = searchSuggestionsProvider;
    }

    @Override 
    public final Object create() {
        // Variant 0 yields the web-suggestions section header. Variant 1 yields the data-saver
        // notice, with a RenameAction built from code 11 and the provider. Any other value yields
        // the search-engine-unavailable error item.
        switch (this.variant) {
            case 0:
                return new SectionHeader(new CaptionItem(0, this.provider.context.getString(R.string.web_suggestions_header), 0L, 0, 29));
            case 1:
                SearchSuggestionsProvider searchSuggestionsProvider = this.provider;
                return ItemBuilder.build(searchSuggestionsProvider.logger, R.string.web_suggestions_data_saver_enabled_less_results, null, 0, R.string.web_suggestions_data_saver_enabled, null, 0, R.drawable.ic_ip_act_data_saver_on, null, null, true, RequestType.SEARCH, 0L, new RenameAction(11, searchSuggestionsProvider), 2486);
            default:
                return ItemBuilder.build(this.provider.logger, R.string.error_unknown, null, 0, R.string.search_engine_unavailable, null, 0, R.drawable.ic_ip_act_prohibit, null, null, true, null, 0L, null, 7606);
        }
    }
}
