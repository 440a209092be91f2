/*
 * Posts one of a fixed set of host events when run, each pairing a numeric code with its own
 * payload object. The kind chosen at construction picks the branch. Every branch reads the
 * dispatcher from owner.slot.host and asks it for currentState() only at run time. The post
 * therefore uses whatever host and state are current when the runnable executes, not when it was
 * created.
 */
package app.launcher;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Kinds 0 to 8 have their own codes; 9 and any other value fall to the default branch, which
     * posts code 1011.
     */
    public final int kind;
    public final DispatchOwner owner;

    /**
     * Fixes kind at 9, so run always takes the default branch for this overload.
     */
    public DispatchRunnable2(DispatchOwner dispatchOwner, int i, long j, long j2) {
        this.kind = 9;
        this.owner = dispatchOwner;
    }

    /**
     * Fixes kind at 8, which run maps to code 1010.
     */
    public DispatchRunnable2(DispatchOwner dispatchOwner, long j) {
        this.kind = 8;
        this.owner = dispatchOwner;
    }

    /**
     * Fixes kind at 3, the same branch the general constructor selects with i = 3, which posts
     * code 1008.
     */
    public DispatchRunnable2(DispatchOwner dispatchOwner, String str, long j, long j2) {
        this.kind = 3;
        this.owner = dispatchOwner;
    }

    /**
     * Fixes kind at 7, which posts code 1009.
     */
    public DispatchRunnable2(DispatchOwner dispatchOwner, Format2 format2, Extra extra) {
        this.kind = 7;
        this.owner = dispatchOwner;
    }

    /**
     * Uses i as the kind without a range check, so a value outside 0 to 8 still runs and posts the
     * default code 1011.
     */
    public DispatchRunnable2(DispatchOwner dispatchOwner, Object obj, int i) {
        this.kind = i;
        this.owner = dispatchOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DispatchOwner dispatchOwner = this.owner;
        int i = this.kind;
        switch (i) {
            case 0: {
                int priority = ThreadDefaults.defaultPriority;
                // Every case repeats this shape: look up the dispatcher, take its current state,
                // then post the case's code and payload. Only the code and the payload object
                // differ between cases.
                HostDispatcher dispatcher = dispatchOwner.slot.host.dispatcher;
                dispatcher.postToHost(dispatcher.currentState(), 1031, new LoudnessProcessor(18));
                return;
            }
            case 1: {
                int priority = ThreadDefaults.defaultPriority;
                HostDispatcher dispatcher = dispatchOwner.slot.host.dispatcher;
                dispatcher.postToHost(dispatcher.currentState(), 1032, new Flag(2));
                return;
            }
            case 2: {
                int priority = ThreadDefaults.defaultPriority;
                HostDispatcher dispatcher = dispatchOwner.slot.host.dispatcher;
                dispatcher.postToHost(dispatcher.currentState(), 1029, new Payload(14));
                return;
            }
            case 3: {
                int priority = ThreadDefaults.defaultPriority;
                HostDispatcher dispatcher = dispatchOwner.slot.host.dispatcher;
                dispatcher.postToHost(dispatcher.currentState(), 1008, new Payload(2));
                return;
            }
            case 4: {
                int priority = ThreadDefaults.defaultPriority;
                HostDispatcher dispatcher = dispatchOwner.slot.host.dispatcher;
                dispatcher.postToHost(dispatcher.currentState(), 1012, new LoudnessProcessor(24));
                return;
            }
            case 5: {
                int priority = ThreadDefaults.defaultPriority;
                HostDispatcher dispatcher = dispatchOwner.slot.host.dispatcher;
                dispatcher.postToHost(dispatcher.currentState(), 1007, new Payload(19));
                return;
            }
            case 6: {
                int priority = ThreadDefaults.defaultPriority;
                HostDispatcher dispatcher = dispatchOwner.slot.host.dispatcher;
                dispatcher.postToHost(dispatcher.currentState(), 1014, new Payload(28));
                return;
            }
            case 7: {
                int priority = ThreadDefaults.defaultPriority;
                HostDispatcher dispatcher = dispatchOwner.slot.host.dispatcher;
                dispatcher.postToHost(dispatcher.currentState(), 1009, new Payload(26));
                return;
            }
            case 8: {
                int priority = ThreadDefaults.defaultPriority;
                HostDispatcher dispatcher = dispatchOwner.slot.host.dispatcher;
                dispatcher.postToHost(dispatcher.currentState(), 1010, new Payload(20));
                return;
            }
            default: {
                int priority = ThreadDefaults.defaultPriority;
                HostDispatcher dispatcher = dispatchOwner.slot.host.dispatcher;
                dispatcher.postToHost(dispatcher.currentState(), 1011, new Payload(15));
                return;
            }
        }
    }
}
