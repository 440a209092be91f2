/*
 * Runs one of three jobs against a shared AtomicReference, chosen by mode. Mode 0 builds a session
 * request for the SGTM client and queues it, handing the reference to that task. Mode 1 resolves
 * with the primary key and any other mode with the alternate key. Both fill the reference while
 * holding its monitor, and notify it in a finally block.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
   public final int mode;
   public final TaskOwner owner;
   /**
    * Shared with whoever waits on it. Every write here happens inside synchronized (result), and
    * that is what makes result.notify() legal.
    */
   public final AtomicReference result;

   public ResultTask(TaskOwner taskOwner, AtomicReference result, int mode) {
      this.mode = mode;
      this.owner = taskOwner;
      this.result = result;
   }

   private final void publishResult() {
      synchronized (this.result) {
         try {
            ClientHost host = (ClientHost) this.owner.host;
            this.result.set(host.helper.resolve(host.getRequest().getTimeoutMillis(), ResolveKeys.PRIMARY));
         } finally {
            // Wake up the thread waiting on the reference
            this.result.notify();
         }
      }
   }

   @Override
   public final void run() {
      switch (this.mode) {
      case 0:
         // Mode 0 never sets or notifies the reference itself. It passes the reference into
         // ClientRequestTask, which presumably fills it later.
         SessionClient client = ((ClientHost) this.owner.host).getSessionClient();
         ArrayList idList = new ArrayList<>(1);
         idList.add(Integer.valueOf(ClientType.SGTM_CLIENT.value));
         ClientIdList ids = new ClientIdList(idList);
         // Both checks run before buildSessionInfo, so a call on the wrong thread or before setup
         // fails before any request is queued.
         client.checkThread();
         client.checkInitialized();
         SessionInfo info = client.buildSessionInfo(false);
         client.enqueue(new ClientRequestTask(client, this.result, info, ids, 8, false));
         return;
      case 1:
         this.publishResult();
         return;
      default:
         // Same as publishResult except it calls resolveAlt with ResolveKeys.ALTERNATE.
         synchronized (this.result) {
            try {
               ClientHost host = (ClientHost) this.owner.host;
               this.result.set(host.helper.resolveAlt(host.getRequest().getTimeoutMillis(), ResolveKeys.ALTERNATE));
            } finally {
               this.result.notify();
            }
         }
         return;
      }
   }
}
