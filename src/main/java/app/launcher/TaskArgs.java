package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * Base of the lite proto messages: each message answers the runtime's calls through one switch on
 * the method number (the MethodToInvoke ordinal plus one).
 */
public abstract class TaskArgs extends GeneratedMessageLite {

    public abstract Object dynamicMethod(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1);
    }
}
