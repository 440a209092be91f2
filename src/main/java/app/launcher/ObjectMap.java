/*
 * Keyed object store over MapBase's map. The MapBase constructor copies every entry of another
 * map, and the int constructor starts from the entries of NullStateHandler.INSTANCE.
 */
package app.launcher;

public final class ObjectMap extends MapBase {
    public ObjectMap(int memHash) {
        this(NullStateHandler.INSTANCE);
    }

    public ObjectMap(MapBase superMap) {
        super();
        map.putAll(superMap.map);
    }

    @Override
    public final Object get(MapKey key) {
        return map.get(key);
    }

    public final void put(MapKey key, Object value) {
        map.put(key, value);
    }
}
