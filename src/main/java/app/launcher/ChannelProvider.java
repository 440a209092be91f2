/*
 * Declares a single source that opens a FileChannel, possibly throwing IOException.
 */
package app.launcher;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface ChannelProvider {
   FileChannel openChannel() throws IOException;
}
