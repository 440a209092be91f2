/*
 * Message with one int state field, whose default instance is registered with TaskArgs;
 * dynamicMethod serves numbered requests for schema, new instances, builders and the default.
 */
package app.launcher;

public final class Message2 extends TaskArgs {

    private static final Message2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Message2();
        TaskArgs.registerDefaultInstance(Message2.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private int state;

    public static void setState(Message2 message, int value) {
        // Stores one less than the given value and sets bit 1 to mark the field present, e.g. 3 is
        // stored as 2.
        message.state = value - 1;
        message.bitField0 |= 1;
    }

    public static ExecutionWrapper newBuilder() {
        return (ExecutionWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Request codes start at 1, so case 0 answers n = 1 with byte 1; n = 2 or any n outside 1
        // to 6 returns null.
        switch (n - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] arguments = new Object[]{"", "", MessageFields.DEFAULT_FIELD};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        arguments);
            }
            case 3 -> {
                return new Message2();
            }
            case 4 -> {
                return new ExecutionWrapper(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> {
                return null;
            }
        }
    }
}
