/*
 * Protocol-buffer style message holding launcher settings: scalars, nested messages that fall back
 * to their default instances, and several repeated lists. One default instance is built in the
 * static block and registered with the base class; newBuilder and dynamicMethod hand out builders,
 * fresh instances and the message info from it. Presence of optional fields is kept as bits in
 * bitField0. The static mutators either replace a list field outright or copy a list not marked
 * mutable before writing to it.
 */
package app.launcher;

import java.util.List;

public final class LauncherConfig2 extends GeneratedMessageBase {
    private int bitField0;
    private LayoutMessage layout;
    private boolean enabled;
    private long timestamp;
    private ProtoMessage2 icon;
    private SettingsMessage2 settings;
    private int counter;
    private ThemeMessage theme;
    private WidgetMessage widget;
    private String name = "";
    private SerialBase items = EmptyItemList.EMPTY;
    /**
     * Every list field starts out aliasing the same EmptyItemList.EMPTY object, so a write must
     * swap in a new list rather than change this one in place.
     */
    private SerialBase entries = items;
    private SerialBase secondItems = items;
    private String label = "";
    private SerialBase thirdItems = items;
    private SerialBase fourthItems = items;
    private String description = "";
    private String summary = "";

    private static final LauncherConfig2 DEFAULT_INSTANCE;

    static {
        LauncherConfig2 defaultInstance = new LauncherConfig2();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the base class look up this default instance by class.
        GeneratedMessageBase.registerDefaultInstance(LauncherConfig2.class, defaultInstance);
    }

    public static ConfigBuilder2 newBuilder() {
        return (ConfigBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearSecondItems(LauncherConfig2 config) {
        // Assigning the empty list replaces the field rather than clearing the old list, so any
        // other holder of that list is left untouched.
        config.secondItems = EmptyItemList.EMPTY;
    }

    public static void setEntry(LauncherConfig2 config, int index, ItemEntry entry) {
        SerialBase entries = config.entries;
        // Copy to a mutable list with doubled capacity before writing
        if (!((AbstractLongList) entries).isMutable) {
            int size = entries.size();
            // For example, 4 entries give a copy with capacity 8, and an empty list gives capacity
            // 0.
            config.entries = entries.mutableCopyWithCapacity(size + size);
        }
        config.entries.set(index, entry);
    }

    public static LauncherConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearThirdItems(LauncherConfig2 config) {
        config.thirdItems = EmptyItemList.EMPTY;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public Object dynamicMethod(int methodToInvoke) {
        // The switch is keyed on methodToInvoke minus one: 1 yields byte 1, 3 the message info, 4
        // a new empty instance, 5 a builder over the default, 6 the default itself; 2 and every
        // other value end in the throw.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        if (caseIndex != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigBuilder2(DEFAULT_INSTANCE);
                }
                return new LauncherConfig2();
            }
            Object[] objects = new Object[]{"", "", "", "", "", ItemTypeA.class, "", ItemEntry.class, "", ItemTypeB.class, "", "", "", ItemTypeC.class, "", ItemTypeD.class, "", "", "", "", "", "", ""};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public String getName() {
        return this.name;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getThirdItemsCount() {
        return this.thirdItems.size();
    }

    public boolean hasIcon() {
        // Bit 7 (value 128) marks the icon as set; the has methods below test bit 9 for widget,
        // bit 0 for name and bit 1 for settings.
        return (this.bitField0 & 0b10000000) != 0;
    }

    public List getItemsList() {
        // The backing list is returned itself, not a copy.
        return this.items;
    }

    public int getEntryCount() {
        return this.entries.size();
    }

    public boolean hasWidget() {
        return (this.bitField0 & 0b1000000000) != 0;
    }

    public LayoutMessage getLayout() {
        LayoutMessage layout = this.layout;
        // An unset layout reads as LayoutMessage's default instance rather than null; getSettings
        // follows the same rule.
        return layout == null ? LayoutMessage.getDefaultInstance() : layout;
    }

    public SerialBase getSecondItemsList() {
        return this.secondItems;
    }

    public boolean hasName() {
        return (this.bitField0 & 0b1) != 0;
    }

    public boolean hasSettings() {
        return (this.bitField0 & 0b10) != 0;
    }

    public SettingsMessage2 getSettings() {
        SettingsMessage2 settings = this.settings;
        SettingsMessage2 settingsMessage2 = settings == null ? SettingsMessage2.getDefaultInstance() : settings;
        return settingsMessage2;
    }

    public ItemEntry getEntry(int index) {
        // The cast assumes the entries list holds ItemEntry objects; bounds checking is left to
        // the list's own get.
        return (ItemEntry) this.entries.get(index);
    }

    public SerialBase getFourthItemsList() {
        return this.fourthItems;
    }

    public SerialBase getThirdItemsList() {
        return this.thirdItems;
    }
}
