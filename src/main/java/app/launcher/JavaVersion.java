/*
 * Parses the running JVM's major version from the java.version system property once, at class
 * load, into MAJOR_VERSION.
 */
package app.launcher;

public abstract class JavaVersion {
    public static final int MAJOR_VERSION;

    static {
        String property = System.getProperty("java.version");
        int i = 0;
        int version;
        try {
            String[] parts = property.split("[._]");
            // Example: "17.0.2" gives 17, while "1.8.0_292" gives 1 and then takes the second
            // part, 8.
            version = Integer.parseInt(parts[0]);
            // Legacy "1.x" scheme: the major version is the second component
            if (version == 1 && parts.length > 1) {
                version = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            version = -1;
        }
        if (version == -1) {
            version = -1;
            try {
                // Fall back to the leading run of digits
                StringBuilder sb = new StringBuilder();
                // Runs only when split parsing failed, e.g. "18-ea" yields "18"; a property with
                // no leading digit leaves version at -1.
                for (; i < property.length(); i++) {
                    char charAt = property.charAt(i);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                version = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused) {
            }
        }
        // Falls back to 6 when neither parse succeeded.
        MAJOR_VERSION = version == -1 ? 6 : version;
    }
}
