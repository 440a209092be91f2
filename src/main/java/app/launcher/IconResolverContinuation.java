package app.launcher;

/**
 * Holds the state of a suspended icon resolution so resolveIcon can pick up where it stopped when
 * resumed.
 */
public final class IconResolverContinuation extends ChildHandle {

    public int index;

    public IconCacheKey cacheKey;

    public int label;

    public boolean started;

    public Object result;

    public Action action;

    public final IconResolver resolver;

    public IconResolverContinuation(IconResolver resolver, ChildHandle completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label = this.label | Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; resolveIcon reads its real inputs from
        // this continuation.
        return this.resolver.resolveIcon(null, null, 0, null, false, this);
    }
}
