/*
 * Lazily supplies an object built from the held factory, choosing how by the type code fixed at
 * construction.
 */
package app.launcher;

public final class FactorySupplier implements LazyProvider2 {
    public final ObjectFactory factory;
    public final int type;

    public FactorySupplier(ObjectFactory factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Type 0 wraps the factory in a FactoryItem with argument 1, and any other value delegates
        // to ObjectFactory.create.
        switch (this.type) {
            case 0:
                return new FactoryItem(this.factory, 1);
            default:
                return ObjectFactory.create(this.factory);
        }
    }
}
