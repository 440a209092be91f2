/*
 * Mutable set of load settings. The no-argument constructor fills in defaults, and toBuilder hands
 * the instance to a Format2. Most size, count and id fields start at -1, while the int constructor
 * skips every default.
 */
package app.launcher;

import java.util.List;

public final class LoadOptions {
    public String url;
    public FrameTransformer transformer;
    public String tag;
    public String label;
    public DataDecoder decoder;
    public String cookie;
    public List headers;
    public String userAgent;
    public String referrer;
    public byte[] payload;
    public int sampleSize;
    public int retryCount;
    public int targetWidth;
    public int targetHeight;
    public int minHeight;
    public int minWidth;
    public int maxWidth;
    public int maxHeight;
    public int quality;
    public int batchSize;
    public int priority;
    public ColorProfile color;
    public float latitude;
    public float zoom;
    public int overrideWidth;
    public int overrideHeight;
    public int maxCount;
    public int errorId;
    public int fallbackId;
    public int borderWidth;
    public int alpha;
    public int rotation;
    public int flags;
    public int offset;
    public int count;
    public long timeoutMillis;
    public boolean useCache;
    public PaddingBounds scaleType;

    public LoadOptions() {
        BoundsCursor boundsCursor = PaddingBounds.DEFAULT;
        this.scaleType = DefaultPaddingBounds.DEFAULT;
        this.maxWidth = -1;
        this.maxHeight = -1;
        this.targetWidth = -1;
        this.targetHeight = -1;
        // timeoutMillis starts at Long.MAX_VALUE rather than -1.
        this.timeoutMillis = Long.MAX_VALUE;
        this.priority = -1;
        this.retryCount = -1;
        this.latitude = -1.0f;
        this.zoom = 1.0f;
        this.overrideWidth = -1;
        this.overrideHeight = -1;
        this.maxCount = -1;
        this.errorId = -1;
        this.fallbackId = -1;
        this.borderWidth = -1;
        // alpha starts at 1 and zoom at 1.0f, unlike the neighbouring -1 defaults, and offset and
        // count start at zero.
        this.alpha = 1;
        this.rotation = -1;
        this.flags = -1;
        this.offset = 0;
        this.count = 0;
    }

    public final Format2 toBuilder() {
        return new Format2(this);
    }

    /**
     * Leaves every field at its Java default: null references, zero numbers and a false useCache.
     * scaleType is null here instead of DefaultPaddingBounds.DEFAULT.
     */
    public LoadOptions(int i) {}
}
