/*
 * Holds a settings message with an enabled flag, a label, a list of pages and a stored level
 * number, and serves them to a generated-message runtime. A shared default instance is built first
 * and registered with GeneratedMessageBase in the static block. dynamicMethod hands that runtime
 * the schema info, fresh instances and default holders. The has methods read presence bits from
 * bitField, while the getters return the fields as stored.
 */
package app.launcher;

public final class SettingsMessage3 extends GeneratedMessageBase {
    private static final SettingsMessage3 defaultInstance = new SettingsMessage3();
    /**
     * Presence bits: 1 marks enabled, 2 marks label and 4 marks level.
     */
    private int bitField;
    private int levelCase;
    private boolean active;
    private String label = "";
    private ItemList3 pages = EmptyItemList.INSTANCE;

    static {
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage3.class, defaultInstance);
    }

    public static SettingsMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    // Stored numbers 0..6 map to 1..7; anything else falls back to 1.
    public final int getOrigin() {
        int i;
        switch (this.levelCase) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 7;
                break;
            default:
                i = 0;
                break;
        }
        // Unknown stored numbers leave i at 0, which is then replaced by 1, so the result is never
        // 0; for example levelCase 9 gives 1 while levelCase 6 gives 7.
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasLevel() {
        return (this.bitField & 4) != 0;
    }

    public final int getPagesCount() {
        return this.pages.size();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The code is shifted down by one: 1 returns the byte 1, 3 the schema info, 4 a new empty
        // message, 5 a DefaultValueHolder and 6 the shared default instance. Any other code,
        // including 2, reaches throw null, which raises a NullPointerException.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objects = {"", "", LevelVerifier.INSTANCE, "", "", ""};
            SettingsMessage3 instance = defaultInstance;
            return new ProtoMessageInfo(instance,
                    "", objects);
        } else if (i == 3) {
            return new SettingsMessage3();
        } else {
            if (i != 4) {
                if (i != 5) {
                    throw null;
                }
                return defaultInstance;
            }
            return new DefaultValueHolder(defaultInstance);
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final ItemList3 getPages() {
        return this.pages;
    }

    public final boolean getEnabled() {
        return this.active;
    }
}
