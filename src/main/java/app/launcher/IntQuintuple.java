/*
 * Immutable holder for five int values, set once by the constructor and read through public final
 * fields.
 */
package app.launcher;

public final class IntQuintuple {
    public final int fifth;
    public final int first;
    public final int fourth;
    public final int second;
    public final int third;

    public IntQuintuple(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
