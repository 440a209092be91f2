/*
 * Fans every verbose, debug, info, warn and error call out to each LogTree in
 * ObserverRegistry.observers, in iteration order; with no observers a call does nothing. None of
 * these overrides calls doLog, which throws AssertionError if called directly.
 */
package app.launcher;

import java.util.Arrays;

public final class ForwardingLogTree extends LogTree {

    @Override
    public final void doLog(String tag, int level, String message) {
        throw new AssertionError();
    }

    @Override
    public final void verbose(String msg, Object... args) {
        for (LogTree logTree : ObserverRegistry.observers) {
            // Each observer gets its own copy of the arguments, so an observer that changes its
            // array cannot alter what the next one receives.
            Object[] args_copy = Arrays.copyOf(args, args.length);
            logTree.verbose(msg, args_copy);
        }
    }

    @Override
    public final void debug(String msg, Object... args) {
        for (LogTree logTree : ObserverRegistry.observers) {
            Object[] args_copy = Arrays.copyOf(args, args.length);
            logTree.debug(msg, args_copy);
        }
    }

    @Override
    public final void info(String msg, Object... args) {
        for (LogTree logTree : ObserverRegistry.observers) {
            Object[] args_copy = Arrays.copyOf(args, args.length);
            logTree.info(msg, args_copy);
        }
    }

    @Override
    public final void warn(String msg, Object... args) {
        for (LogTree logTree : ObserverRegistry.observers) {
            Object[] args_copy = Arrays.copyOf(args, args.length);
            logTree.warn(msg, args_copy);
        }
    }

    @Override
    public final void error(Exception t, Object... args) {
        for (LogTree logTree : ObserverRegistry.observers) {
            Object[] args_copy = Arrays.copyOf(args, args.length);
            logTree.error(t, args_copy);
        }
    }
}
