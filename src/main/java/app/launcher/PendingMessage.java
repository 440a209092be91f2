/*
 * A message with final fields: a what code, two int arguments, a Format target, an object payload,
 * a scheduled time and a timeout.
 */
package app.launcher;

import androidx.media3.common.Format;

public final class PendingMessage {
    public final int what;
    public final int arg1;
    public final Format target;
    public final int arg2;
    public final Object obj;
    public final long when;
    public final long timeout;

    public PendingMessage(int what, int arg1, Format host, int arg2, Object obj, long when, long timeout) {
        this.what = what;
        this.arg1 = arg1;
        this.target = host;
        this.arg2 = arg2;
        this.obj = obj;
        this.when = when;
        this.timeout = timeout;
    }
}
