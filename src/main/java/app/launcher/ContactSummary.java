/*
 * Holds a contact's name, display name, numeric id and tag set, each assigned once in the
 * constructor.
 */
package app.launcher;

import java.util.Set;

public final class ContactSummary {
    public final String name;
    public final String displayName;
    public final int id;
    public final Set tags;

    public ContactSummary(String name, int id, String displayName, Set tags) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.tags = tags;
    }

}
