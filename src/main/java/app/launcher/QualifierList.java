package app.launcher;

public abstract class QualifierList {

    /**
     * A fixed set of three suffixes, in this order.
     */
    public static final StringList SUFFIXES = StringList.of("nm", "mm", "hd");

}
