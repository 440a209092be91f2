package app.launcher;

public final class ShortcutProtoMessage extends TaskArgs {
    private static final ShortcutProtoMessage defaultInstance;
    private int bitField;
    private boolean initialized;
    private boolean memoizedInitialized;

    static {
        ShortcutProtoMessage instance = new ShortcutProtoMessage();
        defaultInstance = instance;
        TaskArgs.registerDefaultInstance(ShortcutProtoMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ShortcutProtoMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", objArr);
            case 3:
                return new ShortcutProtoMessage();
            case 4:
                return new ShortcutProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
