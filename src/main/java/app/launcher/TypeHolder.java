package app.launcher;

/**
 * The one fetcher target that Holders loads; ObjectFactory(15) maps it to a network fetcher
 * factory for ParsedUri, and MultiKeyComparator(2) ranks all of them alike.
 */
public final class TypeHolder {
}
