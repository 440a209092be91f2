/*
 * Groups mutable configuration values as public fields, with a helper that accumulates a number
 * only while string keys keep matching.
 */
package app.launcher;

import java.util.Set;

public final class ConfigSnapshot {
    public String firstText;
    public int firstNumber;
    public boolean firstFlag;
    public boolean secondFlag;
    public Set entries;
    public int secondNumber;
    public String secondText;
    public int thirdNumber;
    public int fourthNumber;
    public String thirdText;
    public int fifthNumber;
    public int sixthNumber;
    public String fourthText;
    public boolean thirdFlag;
    public float size;
    public int seventhNumber;
    public int eighthNumber;

    // Adds the increment when the non-empty key matches; a mismatch yields -1.
    public static int combineIfEqual(int i, int i2, String str, String str2) {
        // Example: combineIfEqual(3, 2, "a", "a") gives 5; an empty key or an incoming -1 returns
        // i unchanged.
        return (str.isEmpty() || i == -1) ? i : str.equals(str2) ? i + i2 : -1;
    }
}
