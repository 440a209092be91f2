/*
 * Reads the item-style attributes of an AttributeSet into public fields. A static SparseIntArray
 * turns each styleable index into one switch case in readAttributes. copyFrom copies some of those
 * fields from another instance.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class ItemStyle {

    // maps styleable indexes to the attribute cases handled in readAttributes
    public static final SparseIntArray ATTRIBUTE_INDEX_MAP = new SparseIntArray();
    static {
        // The key is the index given by TypedArray.getIndex and the value is the switch case. For
        // example, index 3 goes to case 1 (scale) and index 6 goes to case 10 (resource).
        ATTRIBUTE_INDEX_MAP.append(3, 1);
        ATTRIBUTE_INDEX_MAP.append(5, 2);
        ATTRIBUTE_INDEX_MAP.append(9, 3);
        ATTRIBUTE_INDEX_MAP.append(2, 4);
        ATTRIBUTE_INDEX_MAP.append(1, 5);
        ATTRIBUTE_INDEX_MAP.append(0, 6);
        ATTRIBUTE_INDEX_MAP.append(4, 7);
        ATTRIBUTE_INDEX_MAP.append(8, 8);
        ATTRIBUTE_INDEX_MAP.append(7, 9);
        ATTRIBUTE_INDEX_MAP.append(6, 10);
    }

    public float scale;
    public float elevation;
    public float alpha;
    public int priority;
    public boolean initialized;

    public int colorValue;
    public int maxCount;
    public int layoutGravity;
    public int badgeCount;

    public int resourceId;
    // -2: resolved resource reference, -1: plain string value
    public int resourceType;
    public String resourceName;
    public String label;

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ITEM_STYLE);
        // This flag is set even when the AttributeSet supplies none of the attributes.
        initialized = true;
        // The loop visits only the attributes actually present. Every field whose attribute is
        // missing keeps its current value, because most cases pass that value as the default.
        for (int i = 0, indexCount = a.getIndexCount(); i < indexCount; ++i) {
            int index = a.getIndex(i);
            // An index missing from the map makes SparseIntArray.get return 0, which matches no
            // case, so that attribute is skipped.
            switch (ATTRIBUTE_INDEX_MAP.get(index)) {
            case 1:
                scale = a.getFloat(index, scale);
                break;
            case 2:
                priority = a.getInt(index, priority);
                break;
            case 3:
                TypedValue value = a.peekValue(index);
                // A literal string is used as the label directly. Any other value is read as an
                // integer and used to index FetchState.LABELS, for example 2 selects LABELS[2].
                if (value.type == TypedValue.TYPE_STRING) {
                    label = a.getString(index);
                } else {
                    label = FetchState.LABELS[a.getInteger(index, 0)];
                }
                break;
            case 4:
                // Unlike its neighbours, this default is 0 rather than the current field value.
                layoutGravity = a.getInt(index, 0);
                break;
            case 5:
                colorValue = ColorResolver.resolveColor(a, index, colorValue);
                break;
            case 6:
                badgeCount = a.getInteger(index, badgeCount);
                break;
            case 7:
                alpha = a.getFloat(index, alpha);
                break;
            case 8:
                maxCount = a.getInteger(index, maxCount);
                break;
            case 9:
                elevation = a.getFloat(index, elevation);
                break;
            case 10:
                value = a.peekValue(index);
                // For a reference, resourceType becomes -2 only when getResourceId yields a real
                // id rather than -1.
                if (value.type == TypedValue.TYPE_REFERENCE) {
                    resourceId = a.getResourceId(index, -1);
                    if (resourceId != -1) {
                        resourceType = -2;
                    }
                } else if (value.type == TypedValue.TYPE_STRING) {
                    resourceName = a.getString(index);
                    // A string with "/" after its first character, such as "type/name", is
                    // resolved to an id and marked -2. A string without "/", or one starting with
                    // it, stays a plain name marked -1.
                    if (resourceName.indexOf("/") > 0) {
                        resourceId = a.getResourceId(index, -1);
                        resourceType = -2;
                    } else {
                        resourceType = -1;
                    }
                } else {
                    // Any other value type is stored as an integer in resourceType, with
                    // resourceId as the default.
                    resourceType = a.getInteger(index, resourceId);
                }
                break;
            }
        }
        // The TypedArray is recycled only after the loop, so it must not be touched past this
        // point.
        a.recycle();
    }

    /**
     * Copies only seven fields. scale, alpha and the rest listed below are copied, while
     * elevation, maxCount, badgeCount and the resource fields of this object are left unchanged.
     */
    public void copyFrom(ItemStyle style) {
        initialized = style.initialized;
        colorValue = style.colorValue;
        label = style.label;
        priority = style.priority;
        layoutGravity = style.layoutGravity;
        scale = style.scale;
        alpha = style.alpha;
    }

}
