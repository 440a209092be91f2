/*
 * Holds one ProductState, set once in the constructor and never reassigned.
 */
package app.launcher;

public final class ConfigHolder {
    public final ProductState config;

    public ConfigHolder(ProductState config) {
        this.config = config;
    }
}
