/*
 * Prefixes a name with the source's namespace and a dot, only for META-access sources; any other
 * access throws IllegalArgumentException.
 */
package app.launcher;

public final class QualifiedNames {
    public static String qualifiedName(String str, CommandSource commandSource) {
        if (commandSource.access == CommandAccess.META) {
            // For namespace "ui" and str "open" the result is "ui.open".
            return commandSource.namespace + '.' + str;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
