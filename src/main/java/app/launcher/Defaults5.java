/*
 * Getters for label, enabled flag and count, each returning null.
 */
package app.launcher;

public class Defaults5 {
    public String getLabel() {
        return null;
    }

    public Boolean getEnabled() {
        return null;
    }

    public Integer getCount() {
        return null;
    }
}
