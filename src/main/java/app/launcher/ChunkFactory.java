/*
 * Builds a new Chunk for the stored Accounts on each call, with mode NONE, an empty array and 8.
 */
package app.launcher;

public final class ChunkFactory {
    public final Accounts parent;

    public ChunkFactory(Accounts parent) {
        this.parent = parent;
    }

    public final Chunk build() {
        return new Chunk(this.parent, HomeScreenMode.NONE, new int[0], 8);
    }
}
