/*
 * Shared base for a pull-style JSON reader whose token methods are left to subclasses. This class
 * keeps a stack of scope codes with parallel name and index arrays; push grows them and getPath
 * turns them into a path string for error messages. throwWithPath attaches that path to encoding
 * errors and throws them unchecked.
 */
package app.launcher;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.Closeable;
import java.util.Arrays;

public abstract class JsonStreamBase implements Closeable {
    public static final String[] ESCAPES = new String[128];
    public int[] pathIndices;
    public String[] pathNames;
    /**
     * Scope code for each open nesting level; pathNames and pathIndices hold the name or index at
     * the same position.
     */
    public int[] stack;
    public int stackSize;

    public abstract boolean hasNext();

    public abstract int peek();

    public abstract void skipValue();

    static {
        for (int i = 0; i <= 31; i++) {
            ESCAPES[i] = String.format("\\u%04x", Integer.valueOf(i));
        }
        String[] strArr = ESCAPES;
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
    }

    public abstract int selectName(JsonReader.Options options);

    public abstract boolean isNull();

    public abstract void promoteNameToValue();

    public abstract double nextDouble();

    public final String getPath() {
        int stackSize = this.stackSize;
        int[] stack = this.stack;
        String[] pathNames = this.pathNames;
        int[] pathIndices = this.pathIndices;
        StringBuilder result = new StringBuilder("$");
        // Codes 1 and 2 add an array index, codes 3 to 5 add a dot and the name if one is set, and
        // any other code adds nothing. For example, codes [3, 1] with name "a" and index 2 give
        // $.a[2].
        for (int i = 0; i < stackSize; i++) {
            int p = stack[i];
            if (p == 1 || p == 2) {
                result.append('[');
                result.append(pathIndices[i]);
                result.append(']');
            } else if (p == 3 || p == 4 || p == 5) {
                result.append('.');
                String pathName = pathNames[i];
                if (pathName != null) {
                    result.append(pathName);
                }
            }
        }
        return result.toString();
    }

    public abstract void beginObject();

    public final void push(int newTop) {
        int stackSize = this.stackSize;
        int[] stack = this.stack;
        // When the stack is full, all three arrays double together so they keep the same length. A
        // full stack of exactly 256 entries fails instead of growing.
        if (stackSize == stack.length) {
            if (stackSize == 256) {
                throw new JsonDataException("Nesting too deep at " + getPath());
            }
            this.stack = Arrays.copyOf(stack, stack.length * 2);
            String[] strArr = this.pathNames;
            this.pathNames = (String[]) Arrays.copyOf(strArr, strArr.length * 2);
            int[] iArr = this.pathIndices;
            this.pathIndices = Arrays.copyOf(iArr, iArr.length * 2);
        }
        int[] iArr2 = this.stack;
        int i = this.stackSize;
        iArr2[i] = newTop;
        this.stackSize = i + 1;
    }

    public abstract void endObject();

    /**
     * Never returns normally: the JsonEncodingException carrying the path is caught and rethrown
     * unchecked.
     */
    public final void throwWithPath(String message) {
        try {
            throw new JsonEncodingException(message + " at path " + getPath());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so it performs no check and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }

    public abstract void endArray();

    public abstract String nextString();

    public abstract int nextInt();

    public abstract void beginArray();
}
