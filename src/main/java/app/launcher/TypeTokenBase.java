/*
 * Abstract ThemeListState base taking a class and a list, defaulting to Kotlin's EmptyList.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import java.util.List;

public abstract class TypeTokenBase extends ThemeListState {
    public TypeTokenBase(Class cls) {
        super(cls, EmptyList.INSTANCE);
    }

    public TypeTokenBase(Class cls, List list) {
        super(cls, list);
    }
}
