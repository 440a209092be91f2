/*
 * Checks under Robolectric that the test's application is a LauncherApplication and that the Koin
 * root scope resolves Context to that very instance.
 */
package dralalio.launcher.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
public class LauncherApplicationTest {

    @Test
    public void startStartsTheApplicationScopeWithTheAppContext() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof LauncherApplication);
        // Resolves Context from Koin's global root scope, passing no qualifier and no parameters.
        Context bound = (Context) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Requires the same object, not merely an equal one.
        assertSame(application, bound);
    }
}
