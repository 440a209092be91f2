/*
 * Encodes installation information into an ObjectWriter as seven keyed entries, through one shared
 * INSTANCE and key constants created once when the class loads. encode takes untyped arguments and
 * casts the record to InstallationData, then to InstallationInfo, and casts the second argument to
 * ObjectWriter, so a mismatched argument throws ClassCastException before anything is written.
 */
package app.launcher;

import java.io.IOException;

public final class InstallationInfoSerializer implements RecordEncoder {
   public static final InstallationInfoSerializer INSTANCE = new InstallationInfoSerializer();
   public static final ConfigKey IDENTIFIER_KEY = ConfigKey.of("identifier");
   public static final ConfigKey VERSION_KEY = ConfigKey.of("version");
   public static final ConfigKey DISPLAY_VERSION_KEY = ConfigKey.of("displayVersion");
   public static final ConfigKey ORGANIZATION_KEY = ConfigKey.of("organization");
   public static final ConfigKey INSTALLATION_UUID_KEY = ConfigKey.of("installationUuid");
   public static final ConfigKey DEVELOPMENT_PLATFORM_KEY = ConfigKey.of("developmentPlatform");
   public static final ConfigKey DEVELOPMENT_PLATFORM_VERSION_KEY = ConfigKey.of("developmentPlatformVersion");

   @Override
   public final void encode(Object o, Object o1) throws IOException {
      InstallationData installationInfo = (InstallationData) o;
      ObjectWriter writer = (ObjectWriter) o1;
      InstallationInfo info = (InstallationInfo) installationInfo;
      // Entries are written in the same order in which the key constants are declared.
      writer.add(IDENTIFIER_KEY, info.identifier);
      writer.add(VERSION_KEY, info.version);
      writer.add(DISPLAY_VERSION_KEY, info.displayVersion);
      // The organization entry is always written, and its value is always null.
      writer.add(ORGANIZATION_KEY, (Object)null);
      writer.add(INSTALLATION_UUID_KEY, info.installationUuid);
      writer.add(DEVELOPMENT_PLATFORM_KEY, info.developmentPlatform);
      writer.add(DEVELOPMENT_PLATFORM_VERSION_KEY, info.developmentPlatformVersion);
   }
}
