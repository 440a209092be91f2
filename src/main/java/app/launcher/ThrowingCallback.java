/*
 * Callback whose accept always throws and ignores its second argument; loading the class registers
 * it with ClassRegistry.
 */
package app.launcher;

public final class ThrowingCallback implements Acceptor {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    @Override
    public final void accept(Object o, Object o2) {
        if (o == null) {
            // Throwing null raises a NullPointerException, so a null first argument gives
            // NullPointerException and any other gives ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ClassRegistry.register("clsId");
    }
}
