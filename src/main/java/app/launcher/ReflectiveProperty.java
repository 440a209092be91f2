/*
 * Property reference built with the PROPERTY kind, an owner class, a name and a signature. Reads
 * go through verifyReadable and writes through verifyWritable, each forwarding to the object
 * getMutableProperty returns. invoke is a read, so using the property as a function equals calling
 * get.
 */
package app.launcher;

public class ReflectiveProperty extends PropertyBase implements Getter, FeatureMarker {
    @Override
    public final Marker15 getMarker() {
        // The marker returned is this same property instance.
        TypeKeys.Companion.getClass();
        return this;
    }

    public ReflectiveProperty(Class owner, String name, String signature) {
        super(CallableKinds.PROPERTY, owner, name, signature, 0);
    }

    @Override
    public Object get(Object receiver) {
        verifyReadable();
        throw null;
    }

    @Override
    public final void verifyReadable() {
        ((ReflectiveProperty) getMutableProperty()).verifyReadable();
    }

    public void set(Object receiver, Object value) {
        verifyWritable();
        throw null;
    }

    public final void verifyWritable() {
        ((ReflectiveProperty) getMutableProperty()).verifyWritable();
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }
}
