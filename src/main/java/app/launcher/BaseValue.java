/*
 * Serializable base for values exposing a raw object and an emptiness check.
 */
package app.launcher;

import java.io.Serializable;

abstract public class BaseValue implements Serializable {

    abstract public Object getValue();

    abstract public boolean isEmpty();
}
