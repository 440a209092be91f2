/*
 * Iterator adapter whose transform casts each element to Map.Entry and yields its value.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Map;

public final class MapValuesIterator extends IteratorMapper {
    public MapValuesIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object input) {
        return ((Map.Entry) input).getValue();
    }
}
