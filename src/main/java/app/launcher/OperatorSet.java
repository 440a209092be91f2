/*
 * Groups public slots for arithmetic, logical and length operations plus handlers for string,
 * double, integer and boolean types; nothing here assigns them, so each starts null.
 */
package app.launcher;

public final class OperatorSet implements OperatorRegistry {
    public Operation negateOp;
    public Operation lengthOp;
    public Operation sizeOp;
    public Operation divideOp;
    public Operation multiplyOp;
    public Operation subtractOp;
    public Operation addOp;
    public Operation notOp;
    public Operation modOp;
    public TypeHandler stringHandler;
    public TypeHandler doubleHandler;
    public TypeHandler integerHandler;
    public TypeHandler booleanHandler;

}
