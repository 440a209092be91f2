/*
 * Holds two int arrays set once in the static initializer; they are shared by reference, so a
 * write to either reaches every reader.
 */
package app.launcher;

public abstract class AttrIds {

    public static final int[] attrsSecondary;

    public static final int[] attrsPrimary;

    static {

        attrsPrimary = new int[]{2130969289, 2130969772};

        attrsSecondary = new int[]{16842931, 2130969301, 2130969302, 2130969303, 2130969352, 2130969362, 2130969363};

    }

}
