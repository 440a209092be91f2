package app.launcher;

/**
 * Holds one BaseSheet reference in a final field that is set once in the constructor.
 */
public final class ValueHolder2 {
    public final BaseSheet value;

    public ValueHolder2(BaseSheet sheet) {
        this.value = sheet;
    }
}
