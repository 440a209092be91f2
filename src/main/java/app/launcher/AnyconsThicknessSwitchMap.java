/*
 * Builds a table from each Thickness constant's ordinal to a small case number, THIN to 1 and BOLD
 * to 2, so a switch over Thickness can branch on plain ints.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;

public abstract class AnyconsThicknessSwitchMap {

    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Material$Thickness;
    static
    {
        int[] map;

        map = new int[AnyconsConfig$Material$Thickness.values().length];

        // Slots left at 0 have no case, and a constant missing at run time leaves its slot 0
        // instead of failing class setup.
        try {
            map[AnyconsConfig$Material$Thickness.THIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnyconsConfig$Material$Thickness.BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Material$Thickness = map;
    }

}
