/*
 * Suggestion source that keeps the base engine settings but refuses every suggestion request by
 * throwing UnsupportedOperationException.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class DummySearchEngine extends SuggestionSource {
    @Override
    public final Object requestSuggestions(String str, Continuation continuation) {
        throw new UnsupportedOperationException("Can not get suggestions from dummy search engine.");
    }

    public DummySearchEngine(int i, String str, String str2, String str3, int i2, int i3, int i4) {
        super(i, str, str2, str3, i2, i3, i4);
    }
}
