/*
 * Declares one method that maps a font context and Coil options to a font handle.
 */
package app.launcher;

import coil3.request.Options;

public interface FontResolver {
    FontHandle map(FontContext fontContext, Options fontResolverOptions);
}
