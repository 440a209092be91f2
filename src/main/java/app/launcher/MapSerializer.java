/*
 * Serializes a JsonObjectMap as a map from string keys to JSON values with kotlinx.serialization.
 * Decoding delegates to a PairMapSerializer built from the string key and JSON value serializers,
 * then wraps the resulting Map in a new JsonObjectMap. Encoding writes the entries by hand into a
 * structure opened over a KeyValueDescriptor built from the same two element descriptors.
 */
package app.launcher;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MapSerializer implements KSerializer {
	public static final MapSerializer INSTANCE = new MapSerializer();
	public static final MapSerialDescriptor descriptor = MapSerialDescriptor.INSTANCE;

	@Override
	public final Object deserialize(Decoder decoder) {
		ErrorReporter2.checkDecoder(decoder);
		StringKeySerializer keySerializer = StringKeySerializer.INSTANCE;
		JsonValueSerializer valueSerializer = JsonValueSerializer.INSTANCE;
		Map map = (Map)new PairMapSerializer(keySerializer, valueSerializer).decodeFrom(decoder);
		return new JsonObjectMap(map);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		Map map = (JsonObjectMap)value;
		ErrorReporter2.checkEncoder(encoder);
		StringKeySerializer keySerializer = StringKeySerializer.INSTANCE;
		KSerializer valueSerializer = JsonValueSerializer.INSTANCE;
		KeyValueDescriptor mapDescriptor = new KeyValueDescriptor(StringKeySerializer.DESCRIPTOR, valueSerializer.getDescriptor());
		map.size();
		StructureEncoder structureEncoder = encoder.beginStructure(mapDescriptor);
		// index counts element slots, not entries: entry n uses slot 2n for its key and 2n+1 for
		// its value, so the second entry writes slots 2 and 3.
		int index = 0;
		// Keys and values are written as alternating elements.
		for(Object entryObj : map.entrySet()) {
			Map.Entry entry = (Map.Entry)entryObj;
			Object key = entry.getKey();
			Object entryValue = entry.getValue();
			int idx1 = index + 1;
			structureEncoder.encodeSerializableElement(mapDescriptor, index, keySerializer, key);
			index = idx1 + 1;
			structureEncoder.encodeSerializableElement(mapDescriptor, idx1, valueSerializer, entryValue);
		}
		// Closes the structure opened by beginStructure; this also runs for an empty map, which
		// yields a structure with no elements.
		structureEncoder.endStructure();
	}
}
