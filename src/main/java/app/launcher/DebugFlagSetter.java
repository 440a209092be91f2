/*
 * Turns every entry held in FlagRegistry on or off in one pass, with the FlagRegistry class lock
 * held for the loop.
 */
package app.launcher;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class DebugFlagSetter implements FlagSetter
{
    public static final AtomicReference instance=new AtomicReference();

    @Override
    public final void setAllEnabled(boolean z)
    {
        // reading a static field loads the registry class before locking on it
        Random random=FlagRegistry.random;
        synchronized(FlagRegistry.class)
        {
            // Each entry gets the same value z; an empty registry leaves nothing to change.
            for(FlagEntry flagEntry:(Collection<FlagEntry>)FlagRegistry.entries.values())
            {
                flagEntry.setEnabled(z);
            }
        }
    }
}
