/*
 * Combines KeyedAccess and CollectionAccess and adds no members of its own.
 */
package app.launcher;

public interface KeyedCollection extends KeyedAccess, CollectionAccess {
}
