package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Dots$Shape`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Shade`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Material$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$FillType`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$Outline$Thickness`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$ColorPalette`
import dralalio.launcher.icon.icon_pack.anycons.`AnyconsConfig$OutlineChroma$Thickness`

// Kotlin-side copies of the Anycons configs: each argument left out keeps the current value.

fun DotsConfig.copy(
    shape: `AnyconsConfig$Dots$Shape` = this.shape,
    palette: `AnyconsConfig$Dots$ColorPalette` = this.colorPalette
): DotsConfig = DotsConfig(shape, palette)

fun IconMaterialVariant.copy(
    shade: `AnyconsConfig$Material$Shade` = this.shade,
    thickness: `AnyconsConfig$Material$Thickness` = this.thickness
): IconMaterialVariant = IconMaterialVariant(shade, thickness)

fun OutlineChromaConfig.copy(
    thickness: `AnyconsConfig$OutlineChroma$Thickness` = this.thickness,
    palette: `AnyconsConfig$OutlineChroma$ColorPalette` = this.colorPalette
): OutlineChromaConfig = OutlineChromaConfig(thickness, palette)

fun OutlineConfig.copy(
    fillType: `AnyconsConfig$Outline$FillType` = this.fillType,
    thickness: `AnyconsConfig$Outline$Thickness` = this.thickness
): OutlineConfig = OutlineConfig(fillType, thickness)
