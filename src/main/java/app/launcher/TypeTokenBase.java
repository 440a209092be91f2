package app.launcher;

import java.util.List;

public abstract class TypeTokenBase extends ThemeListState {
    /**
     * Without a list, ActivityHolder.emptyList is passed up.
     */
    public TypeTokenBase(Class cls) {
        super(cls, ActivityHolder.emptyList);
    }

    public TypeTokenBase(Class cls, List list) {
        super(cls, list);
    }
}
