/*
 * Builds two lookup tables, indexed by enum ordinal, that turn each outline thickness and fill
 * type constant into a small case number for switch statements. Both tables are filled once in the
 * static initializer, before any switch can read them.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;

public abstract class AnyconsSwitchMaps {
   public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$Thickness;
   public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$FillType;

   static {
      // The array length follows the enum's current constant count, so every ordinal is a valid
      // index, and constants not listed here keep the default 0. If a listed constant no longer
      // exists, the NoSuchFieldError is swallowed and its slot stays 0, which matches no numbered
      // case.
      int[] thicknessMap = new int[AnyconsConfig$Outline$Thickness.values().length];
      try {
         thicknessMap[AnyconsConfig$Outline$Thickness.THIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         thicknessMap[AnyconsConfig$Outline$Thickness.BOLD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$Thickness = thicknessMap;
      int[] fillTypeMap = new int[AnyconsConfig$Outline$FillType.values().length];
      try {
         fillTypeMap[AnyconsConfig$Outline$FillType.FILL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         fillTypeMap[AnyconsConfig$Outline$FillType.NO_FILL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$dralalio$launcher$icon$icon_pack$anycons$AnyconsConfig$Outline$FillType = fillTypeMap;
   }
}
