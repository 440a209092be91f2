package app.launcher;

/**
 * Koin key that InstanceFactory kind 19 resolves for ChunkReader; no binding in the tree is
 * registered under it.
 */
public interface PrimaryHolder {
}
