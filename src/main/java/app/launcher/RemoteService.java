/*
 * Remote service contract extending IInterface, so an implementation can be exposed through a
 * binder. It covers querying and searching items, requests and commands, subscriptions, byte
 * reads, event reporting and session lifecycle calls such as connect, disconnect, stop and
 * release. Most methods take a Transaction token. searchItems, queryGroups and reportEvent take
 * only plain values, and readBytes takes a ByteStream and a name.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface RemoteService extends IInterface {
    /**
     * The raw List return type leaves the element type undeclared. The same holds for queryGroups,
     * searchItems and listItems.
     */
    public List queryItems(String parentKey, String subKey, Transaction token);

    void requestAction(Transaction token, Bundle params, ActionCallback resultHandler);

    void cancel(Transaction token);

    public byte[] readBytes(ByteStream byteStream, String name);

    void close(Transaction token);

    public String getSessionId(Transaction token);

    List queryGroups(String requestKey, String optionKey, String filterKey);

    public void unregisterCallback(Transaction token);

    void disconnect(Transaction transaction);

    void subscribe(Transaction parentId, ClientIdList subscribeId, SubscriptionCallback callback);

    List searchItems(String query, String option1, String option2, boolean option3);

    /**
     * Reports an event as a long timestamp plus three strings, with no Transaction token attached.
     */
    public void reportEvent(long timestamp, String name, String key, String value);

    void setOptions(Options options, Transaction token);

    public void release(Transaction token);

    public List listItems(String parentKey, String subKey, boolean filterKey, Transaction token);

    public void stop(Transaction token);

    void sendCommand(Transaction token, TimeInterval operationType);

    void setExtras(Bundle query, Transaction token);

    void refresh(Transaction token);

    public void attach(ByteStream byteStream, Transaction token);

    public BundleParcelable getPlayer(Transaction token);

    void connect(ConnectRequest connectRequest, Transaction callback);
}
