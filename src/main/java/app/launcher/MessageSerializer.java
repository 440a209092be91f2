/*
 * Contract for handling one message type: creating, comparing, sizing, merging, parsing, writing
 * and clearing messages, where parsing may fail with a checked exception.
 */
package app.launcher;

import com.google.android.gms.internal.play_billing.zzgp;

public interface MessageSerializer {
    int getSerializedSize(TaskArgs taskArgs);

    boolean isEqual(TaskArgs taskArgs, TaskArgs taskArgs2);

    boolean isInitialized(Object obj);

    TaskArgs createMessage();

    void mergeFrom(Object obj, Object obj2);

    void writeTo(Object obj, byte[] bArr, int i, int i2, ValueBox valueBox);

    int computeSize(TaskArgs taskArgs);

    void parseFrom(Object obj, WindowInsetsHelper windowInsetsHelper) throws zzgp;

    void clearField(Object obj);
}
