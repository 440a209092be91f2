/*
 * Wraps a value together with mutable callback and state fields. Equality and hashing use only the
 * wrapped value.
 */
package app.launcher;

public final class ValueWrapper3 {
    public final Object value;
    /**
     * The callbacks, cancelled and released fields are left out of equals and hashCode, so
     * changing them never changes equality.
     */
    public JsonStringWriter callbacks = new JsonStringWriter();
    public boolean cancelled = false;
    public boolean released = false;

    public ValueWrapper3(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            // Requires the exact same class, so subclasses never compare equal.
            if (obj == null || ValueWrapper3.class != obj.getClass()) {
                z = false;
            } else {
                Object obj2 = ((ValueWrapper3) obj).value;
                if (!value.equals(obj2)) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A null value makes both hashCode and equals throw NullPointerException.
        return value.hashCode();
    }
}
