/*
 * Base for a media representation built from a non-empty URL list, an optional list of in-band
 * event streams and a ScreenSpec. The constructor freezes its inputs, asks the spec for the
 * initialization RangedUri and converts the spec's value to microseconds; subclasses supply
 * config, id and spec.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.core.util.Preconditions;

public abstract class AbstractSample
{
    public final ImmutableList baseUrls;
    public final RangedUri initializationUri;
    public final List inbandEventStreams;
    public final Format2 primaryFormat;
    public final long presentationTimeOffsetUs;
    
    public AbstractSample(final Format2 primaryFormat, final ImmutableList paddingBounds, final ScreenSpec screenSpec, final ArrayList list) {
        // An empty list fails here with IllegalArgumentException before any field is assigned.
        Preconditions.checkArgument(!paddingBounds.isEmpty());
        this.primaryFormat = primaryFormat;
        this.baseUrls = ImmutableList.copyOf(paddingBounds);
        List<Object> inbandEventStreams;
        if (list == null) {
            inbandEventStreams = Collections.EMPTY_LIST;
        }
        else {
            inbandEventStreams = Collections.unmodifiableList((List<? extends Object>)list);
        }
        this.inbandEventStreams = inbandEventStreams;
        // The spec receives this while presentationTimeOffsetUs and all subclass fields still hold
        // their defaults.
        this.initializationUri = screenSpec.createRangedUri(this);
        final int scale = MathUtils2.SCALE;
        // Scales value from timescale units to microseconds, truncating: value 45001 at timescale
        // 90000 gives 500011.1, stored as 500011.
        this.presentationTimeOffsetUs = MathUtils2.multiplyAndDivide(screenSpec.value, 1000000L, screenSpec.timescale, RoundingMode.DOWN);
    }
    
    public abstract LimitPolicy getConfig();
    
    public abstract String getId();
    
    public abstract RangedUri getSpec();
}
