/*
 * Kotlin property reference to MatchResult.matchIndex, kept as one shared instance; get reads the
 * field from the given object, which must be a MatchResult.
 */
package app.launcher;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class MatchIndexProperty extends PropertyReference1Impl {
    public static final MatchIndexProperty INSTANCE = new MatchIndexProperty(MatchResult.class, "matchIndex", "getMatchIndex()I", 0);

    @Override
    public final Object get(Object obj) {
        return ((MatchResult) obj).matchIndex;
    }

    public MatchIndexProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
