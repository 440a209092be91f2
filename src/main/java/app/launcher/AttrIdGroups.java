/*
 * Holds four fixed groups of integer attribute ids as public static arrays, with two to four ids
 * per group.
 */
package app.launcher;

public abstract class AttrIdGroups {
    public static final int[] firstAttrIds = new int[]{2130969031, 2130969032, 2130969033, 2130969034};

    public static final int[] secondAttrIds = new int[]{2130969232, 2130969250, 2130969251};

    public static final int[] thirdAttrIds = new int[]{2130969694, 2130969695};

    public static final int[] fourthAttrIds = new int[]{2130968969, 2130969675};

}
