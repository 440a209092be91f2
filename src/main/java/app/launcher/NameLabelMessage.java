package app.launcher;

public final class NameLabelMessage extends GeneratedMessageBase {
    private static final NameLabelMessage DEFAULT_INSTANCE;

    static {
        NameLabelMessage defaultInstance = new NameLabelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(
                NameLabelMessage.class, defaultInstance);
    }

    private int bitField0;
    private String label = "";
    private String name =
            "";

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            ""
                        });
            case 3:
                return new NameLabelMessage();
            case 4:
                return new DefaultValueHolder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
