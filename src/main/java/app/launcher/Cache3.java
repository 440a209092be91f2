package app.launcher;

/**
 * The icon host as its users ask for it (IconHost implements it; they cast to IconHost for its
 * listeners). Like EmptyMarker7, it has no members of its own.
 */
public interface Cache3 {
}
