/*
 * Binder stub for Room's multi-instance invalidation service. onTransact decodes incoming calls:
 * code 1 registers a callback under a name and replies with a new client id, code 2 unregisters
 * one, and code 3 broadcasts changed table names. Register, unregister and broadcast all lock the
 * owner's callback list, which also guards its id counter and its id-to-name map. A broadcast
 * reaches only the other clients registered under the sender's name.
 */
package app.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationServiceStub extends Binder implements InvalidationService {
   public final MultiInstanceInvalidationService service;
   public static final int defaultId = 0;

   public InvalidationServiceStub(MultiInstanceInvalidationService service) {
      this.service = service;
      this.attachInterface(this, InvalidationService.DESCRIPTOR);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      CallbackProxy proxy;
      // The interface token is checked only for user call codes, so the built-in interface
      // transaction skips it.
      if (code >= Binder.FIRST_CALL_TRANSACTION && code <= Binder.LAST_CALL_TRANSACTION) {
         data.enforceInterface(InvalidationService.DESCRIPTOR);
      }

      InvalidationCallback callback = null;
      // interface transaction: answer with the descriptor
      if (code == 1598968902) {
         reply.writeString(InvalidationService.DESCRIPTOR);
         return true;
      } else if (code == 1) {
         // A callback living in this process is used directly; a remote one is wrapped in a proxy,
         // and a null binder leaves the callback null.
         IBinder callbackBinder = data.readStrongBinder();
         if (callbackBinder != null) {
            IInterface localInterface = callbackBinder.queryLocalInterface(InvalidationCallback.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof InvalidationCallback) {
               callback = (InvalidationCallback) localInterface;
            } else {
               proxy = new CallbackProxy();
               callback = proxy;
               proxy.service = callbackBinder;
            }
         }

         // The name is read after the binder, matching the order in which the caller wrote them.
         int clientId = this.registerCallback(callback, data.readString());
         reply.writeNoException();
         reply.writeInt(clientId);
         return true;
      } else if (code == 2) {
         IBinder callbackBinder = data.readStrongBinder();
         if (callbackBinder != null) {
            IInterface localInterface = callbackBinder.queryLocalInterface(InvalidationCallback.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof InvalidationCallback) {
               callback = (InvalidationCallback) localInterface;
            } else {
               proxy = new CallbackProxy();
               callback = proxy;
               proxy.service = callbackBinder;
            }
         }

         this.unregisterCallback(callback, data.readInt());
         reply.writeNoException();
         return true;
      } else if (code != 3) {
         return super.onTransact(code, data, reply, flags);
      } else {
         // A broadcast writes nothing to the reply.
         this.broadcastInvalidation(data.readInt(), data.createStringArray());
         return true;
      }
   }

   @Override
   public int registerCallback(InvalidationCallback callback, String name) {
      // A null name registers nothing and yields id 0.
      if (name == null) {
         return defaultId;
      } else {
         int clientId = 0;
         MultiInstanceInvalidationService owner = this.service;
         synchronized (owner.fr5iD2Kag1ycnOi) {
            // The counter is bumped before registering; if registration is refused it is rolled
            // back (4 back to 3) and 0 is returned.
            int maxClientId = owner.S1T1GeAgQsrKKpXizccA + 1;
            owner.S1T1GeAgQsrKKpXizccA = maxClientId;
            if (!owner.fr5iD2Kag1ycnOi.register(callback, Integer.valueOf(maxClientId))) {
               owner.S1T1GeAgQsrKKpXizccA--;
            } else {
               owner.UUIEHUb1M0suQSeJ.put(maxClientId, name);
               clientId = maxClientId;
            }
         }

         return clientId;
      }
   }

   @Override
   public void unregisterCallback(InvalidationCallback callback, int clientId) {
      MultiInstanceInvalidationService owner = this.service;
      synchronized (owner.fr5iD2Kag1ycnOi) {
         owner.fr5iD2Kag1ycnOi.unregister(callback);
         owner.UUIEHUb1M0suQSeJ.remove(Integer.valueOf(clientId));
      }
   }

   @Override
   public void broadcastInvalidation(int clientId, String[] tables) {
      MultiInstanceInvalidationService owner = this.service;
      synchronized (owner.fr5iD2Kag1ycnOi) {
         // A sender id with no recorded name sends nothing.
         String senderClientName = (String) owner.UUIEHUb1M0suQSeJ.get(clientId);
         if (senderClientName != null) {
            // Every beginBroadcast is paired with finishBroadcast in the finally block, so the
            // list is released even if a callback throws.
            int callbackCount = owner.fr5iD2Kag1ycnOi.beginBroadcast();

            try {
               for (int i = 0; i < callbackCount; ++i) {
                  Integer cookie = (Integer) owner.fr5iD2Kag1ycnOi.getBroadcastCookie(i);
                  int callbackClientId = cookie;
                  String clientName = (String) owner.UUIEHUb1M0suQSeJ.get(cookie);
                  // The sender and differently named clients are skipped: sender 2 named "a.db"
                  // reaches client 3 named "a.db" but not client 4 named "b.db".
                  if (clientId != callbackClientId && senderClientName.equals(clientName)) {
                     try {
                        ((InvalidationCallback) owner.fr5iD2Kag1ycnOi.getBroadcastItem(i)).onInvalidation(tables);
                     } catch (RemoteException ignored) {
                        // a failing callback is skipped
                     }
                  }
               }
            } finally {
               owner.fr5iD2Kag1ycnOi.finishBroadcast();
            }

         }
      }
   }
}
