/*
 * Runtime-retained annotation carrying one discriminator string that reflection can read while the
 * app runs.
 */
package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Discriminator {

    String discriminator();
}
