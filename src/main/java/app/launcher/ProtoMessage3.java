package app.launcher;

public final class ProtoMessage3 extends GeneratedMessageBase {
    private static final ProtoMessage3 defaultInstance;
    private int status_;
    private long timestamp_;
    private String tag_ = "";

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on the runtime's method id (1-based)
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage3 defaultInstance2 = defaultInstance;
                return new ProtoMessageInfo(defaultInstance2, "", objArr);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new DefaultValueHolder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        defaultInstance = protoMessage3;
        registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }
}
