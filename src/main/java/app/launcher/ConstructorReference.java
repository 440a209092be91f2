/*
 * Wraps Key's no-argument constructor as a zero-arity function reference; the shared
 * constructorRef builds a fresh Key on every invoke.
 */
package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConstructorReference extends FunctionReferenceImpl implements LazyProvider2 {
    public static final ConstructorReference constructorRef = new ConstructorReference(0, Key.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new Key();
    }

    public ConstructorReference(int arity, Class clazz, String name, String str, int receiver) { super(arity, clazz, name, str, receiver); }
}
