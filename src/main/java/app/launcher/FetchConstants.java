package app.launcher;

/**
 * Holds only shared constants; being abstract, it cannot be instantiated directly.
 */
public abstract class FetchConstants {
    public static final ScopeSet SCOPE_A = ScopeSet.of("s", "a");
    public static final ScopeSet SCOPE_B = ScopeSet.of("s", "e", "o", "r");
    public static final ScopeSet FIELD_SET = ScopeSet.of("fc", "sc", "sw", "t", "o");
}
