/*
 * Implements the helper operations of ResolvableFutureBase without atomic classes. Each
 * compare-and-set locks the owner, compares the current state, result or head by identity, writes
 * the new value only on a match and returns whether it did. putValue and setThread are plain field
 * writes on a ListNode with no lock.
 */
package app.launcher;

// Compare-and-set operations done under the owner's monitor.
public final class ReferenceFieldUpdater extends KoinHolder {

    @Override
    public void putValue(ListNode node, ListNode next) {
        node.next = next;
    }

    @Override
    public boolean compareAndSetInt(
            ResolvableFutureBase owner,
            StateValue expected,
            StateValue newValue)
    {
        synchronized (owner) {
            StateValue dt = owner.state;
            // The comparison is by identity, so an equal but different object does not match.
            if (dt == expected) {
                owner.state = newValue;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean compareAndSetObject(
            ResolvableFutureBase owner,
            Object expected,
            Object newValue)
    {
        synchronized (owner) {
            Object key = owner.result;
            if (key == expected) {
                owner.result = newValue;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setThread(ListNode node, Thread sequence) {
        node.thread = sequence;
    }

    @Override
    public boolean compareAndSetReference(
            ResolvableFutureBase owner,
            ListNode expected,
            ListNode newValue)
    {
        // These swaps are atomic only against other writers that lock the same owner.
        synchronized (owner) {
            ListNode n = owner.head;
            if (n == expected) {
                owner.head = newValue;
                return true;
            } else {
                return false;
            }
        }
    }

}
