/*
 * Returns one fixed object from every get(): either the object passed in, or a fresh Object
 * created per instance that can serve as a unique token.
 */
package app.launcher;

public final class ConstantValueProvider implements ValueProvider {
    public final Object value;

    public ConstantValueProvider() {
        this.value = new Object();
    }

    public ConstantValueProvider(Object obj) {
        this.value = obj;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
