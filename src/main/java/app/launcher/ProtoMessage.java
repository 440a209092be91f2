/*
 * A field-less message type that registers one shared default instance. It answers the runtime's
 * numbered requests through `dynamicMethod`: initialization state, schema, new instance, builder,
 * or default instance.
 */
package app.launcher;

public final class ProtoMessage extends TaskArgs {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private int size;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        TaskArgs.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one before matching. For example, `i = 4` gives `op
        // = 3` and returns a fresh instance. Codes 2, 7 and higher fall through to null.
        int op = i - 1;
        if (op == 0) {
            // The message reports itself as always initialized.
            return (byte) 1;
        }
        if (op == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.INSTANCE});
        }
        if (op == 3) {
            return new ProtoMessage();
        }
        if (op == 4) {
            return new DefaultBuilder(DEFAULT_INSTANCE);
        }
        if (op != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
