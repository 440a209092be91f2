/*
 * Contract for a handle that can be released, which may throw IOException, or reset.
 */
package app.launcher;

import java.io.IOException;

public interface ResourceHandle2 {
    void release() throws IOException;

    void reset();
}
