// Stand-in for the protector's runtime (np.manager.Protect), which no registry serves.
// The real one binds the native methods of the classes it guards; here those methods have
// Java bodies, so there is nothing to bind.
package np.manager;

public final class Protect {

    private Protect() {
    }

    public static void classesInit0(int i) {
    }
}
