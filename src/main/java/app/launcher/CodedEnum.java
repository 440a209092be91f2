/*
 * Contract for values that report a numeric code through getCode.
 */
package app.launcher;

public interface CodedEnum {
    int getCode();
}
