package app.launcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Collects the elements of a serial descriptor being built (GeneratedSerialDescriptor reads the
 * lists): each registered element adds its name, descriptor, no annotations and not optional.
 */
public final class JsonTypeRegistry {
    public final String serialName;
    public List annotations = EmptyList.INSTANCE;
    public final ArrayList elementNames = new ArrayList();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementOptionality = new ArrayList();

    public JsonTypeRegistry(String serialName) {
        this.serialName = serialName;
    }

    public final void register(String name, SerialDescriptor descriptor) {
        this.elementNames.add(name);
        this.elementDescriptors.add(descriptor);
        this.elementAnnotations.add(EmptyList.INSTANCE);
        this.elementOptionality.add(Boolean.FALSE);
    }
}
