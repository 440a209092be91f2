/*
 * Singleton whose getCount returns ApiCompat2.getExtensionVersionR().
 */
package app.launcher;

public final class ServiceLocator {
   public static final ServiceLocator INSTANCE = new ServiceLocator();

   public final int getCount() {
      return ApiCompat2.getExtensionVersionR();
   }
}
