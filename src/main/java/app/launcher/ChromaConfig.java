/*
 * An IconConfig preset fixed to the texture Anycons style, an empty list, two true flags and the
 * value 48.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import kotlin.collections.EmptyList;

public final class ChromaConfig extends IconConfig
{
  public static final ChromaConfigCompanion Companion = new ChromaConfigCompanion();

  public ChromaConfig() {
    super(AnyconsStyle.TEXTURE, EmptyList.INSTANCE, true, true, 48);
  }
}
