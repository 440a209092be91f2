/*
 * Lets implementers expose a Koin dependency-injection container through one getter.
 */
package app.launcher;

import org.koin.core.Koin;

public interface KoinHolder {
    Koin getKoin();
}
