/*
 * Turns arrays and Lists into one list-valued ValueNode, wrapping every element with ValueNode.of
 * and the caller's WrapContext. convert chooses the path by the shape of the input. Arrays go
 * through convertArray, which checks the eight primitive array types, boxes each element and
 * otherwise treats the array as Object[]. Lists are streamed through a ListMapper built on the
 * same context. Any other input gets the unsupported-type exception, and isConvertible accepts
 * exactly the two shapes that convert handles.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public class ObjectConverter implements Converter {
    @Override
    public final IllegalArgumentException unsupportedType(Object obj) {
        return ConversionErrors.unsupportedType(this, obj);
    }

    @Override
    public ValueNode convert(Object obj, WrapContext wrapContext) {
        List<ValueNode> listConvertList;
        // A null obj throws NullPointerException here, before any type check. isConvertible also
        // dereferences obj, so callers must pass a non-null value.
        if (obj.getClass().isArray()) {
            listConvertList = convertArray(obj, wrapContext);
        } else {
            // Arrays were handled first, so anything here that is not a List, such as a Set or a
            // String, ends in the unsupported-type exception.
            if (!(obj instanceof List)) {
                throw ConversionErrors.unsupportedType(this, obj);
            }
            listConvertList = convertList((List) obj, wrapContext);
        }
        // Elements keep their source order. An empty array or list gives a list node with no
        // elements.
        return ValueNode.ofList(listConvertList);
    }

    @Override
    public boolean isConvertible(Object obj) {
        return (obj instanceof List) || obj.getClass().isArray();
    }

    private List<ValueNode> convertArray(Object obj, WrapContext wrapContext) {
        // Any array that is not one of the eight primitive types holds references, so the Object[]
        // cast succeeds for it. For example, a String[] or an int[][] goes to convertObjects, and
        // each inner int[] is then wrapped as a single element.
        return obj instanceof int[] ? convertInts((int[]) obj, wrapContext) : obj instanceof long[] ? convertLongs((long[]) obj, wrapContext) : obj instanceof double[] ? convertDoubles((double[]) obj, wrapContext) : obj instanceof float[] ? convertFloats((float[]) obj, wrapContext) : obj instanceof short[] ? convertShorts((short[]) obj, wrapContext) : obj instanceof char[] ? convertChars((char[]) obj, wrapContext) : obj instanceof byte[] ? convertBytes((byte[]) obj, wrapContext) : obj instanceof boolean[] ? convertBooleans((boolean[]) obj, wrapContext) : convertObjects((Object[]) obj, wrapContext);
    }

    /**
     * Each primitive helper boxes its values before wrapping. For example, int[]{1, 2} becomes two
     * nodes, built from Integer 1 and Integer 2.
     */
    private List<ValueNode> convertInts(int[] iArr, WrapContext wrapContext) {
        ArrayList arrayList = new ArrayList();
        for (int i : iArr) {
            arrayList.add(wrapValue(wrapContext, Integer.valueOf(i)));
        }
        return arrayList;
    }

    private List<ValueNode> convertLongs(long[] jArr, WrapContext wrapContext) {
        ArrayList arrayList = new ArrayList();
        for (long j : jArr) {
            arrayList.add(wrapValue(wrapContext, Long.valueOf(j)));
        }
        return arrayList;
    }

    private List<ValueNode> convertDoubles(double[] dArr, WrapContext wrapContext) {
        ArrayList arrayList = new ArrayList();
        for (double d : dArr) {
            arrayList.add(wrapValue(wrapContext, Double.valueOf(d)));
        }
        return arrayList;
    }

    private List<ValueNode> convertFloats(float[] fArr, WrapContext wrapContext) {
        ArrayList arrayList = new ArrayList();
        for (float f : fArr) {
            arrayList.add(wrapValue(wrapContext, Float.valueOf(f)));
        }
        return arrayList;
    }

    private List<ValueNode> convertShorts(short[] sArr, WrapContext wrapContext) {
        ArrayList arrayList = new ArrayList();
        for (short s : sArr) {
            arrayList.add(wrapValue(wrapContext, Short.valueOf(s)));
        }
        return arrayList;
    }

    private List<ValueNode> convertChars(char[] cArr, WrapContext wrapContext) {
        ArrayList arrayList = new ArrayList();
        for (char c : cArr) {
            arrayList.add(wrapValue(wrapContext, Character.valueOf(c)));
        }
        return arrayList;
    }

    private List<ValueNode> convertBytes(byte[] bArr, WrapContext wrapContext) {
        ArrayList arrayList = new ArrayList();
        for (byte b : bArr) {
            arrayList.add(wrapValue(wrapContext, Byte.valueOf(b)));
        }
        return arrayList;
    }

    private List<ValueNode> convertBooleans(boolean[] zArr, WrapContext wrapContext) {
        ArrayList arrayList = new ArrayList();
        for (boolean z : zArr) {
            arrayList.add(wrapValue(wrapContext, Boolean.valueOf(z)));
        }
        return arrayList;
    }

    private List<ValueNode> convertObjects(Object[] objArr, WrapContext wrapContext) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            arrayList.add(wrapValue(wrapContext, obj));
        }
        return arrayList;
    }

    private static List<ValueNode> convertList(List<?> list, WrapContext wrapContext) {
        // The raw result of collect is cast to List. This relies on the ConfigurationLocales
        // collector producing a List of the mapped nodes.
        return (List) ConfigurationLocales.map(ConfigurationLocales.toStream(list), new ListMapper(wrapContext)).collect(ConfigurationLocales.collector());
    }

    /**
     * Every element, from both array and List input, is wrapped at this single point, so they all
     * share one WrapContext.
     */
    private static ValueNode wrapValue(WrapContext wrapContext, Object obj) {
        return ValueNode.of(obj, wrapContext);
    }

    // Entry point used by ListMapper to wrap each list element
    public static ValueNode wrapElement(WrapContext wrapContext, Object obj) {
        return wrapValue(wrapContext, obj);
    }
}
