/*
 * Keys a resource by an inherited id plus a kind and a url. Equality requires the exact same class
 * and compares all three fields, with kind and url allowed to be null. hashCode mixes the same
 * fields, so equal keys hash alike; toString leaves out kind.
 */
package app.launcher;

import java.util.Objects;

public final class ResourceKey extends Id3Frame {
    public final String kind;

    public final String url;

    public ResourceKey(String id, String kind, String url) {
        super(id);
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final String toString() {
        return id + ": url=" + url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // An exact class match keeps subclasses from comparing equal to a ResourceKey.
            if (ResourceKey.class == obj.getClass()) {
                ResourceKey obj2 = (ResourceKey) obj;
                if (id.equals(obj2.id)
                        && Objects.equals(kind, obj2.kind)
                        && Objects.equals(url, obj2.url)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = ActionDispatcher.combineHash(id, 527, 31);
        String str = kind;
        int i = 0;
        // A null kind counts as 0, so with both kind and url null the result is just the id hash
        // times 31.
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = url;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }
}
