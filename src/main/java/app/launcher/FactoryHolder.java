/*
 * Holds one shared LazyValue wrapping a SwitchProvider built with 13.
 */
package app.launcher;

public abstract class FactoryHolder
{
    public static final LazyValue SHARED_INSTANCE;
    
    static {
        SHARED_INSTANCE = new LazyValue(new SwitchProvider(13));
    }
}
