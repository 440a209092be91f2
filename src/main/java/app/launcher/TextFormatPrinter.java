/*
 * Renders generated messages as indented text using reflection. printMessage scans a message's
 * declared instance methods for setters, has-methods and public no-argument getters, then walks
 * the getters in name order, printing repeated fields, maps and singular fields that are present
 * or non-default, and finally any unknown fields by number. printField writes one name and value
 * per line, converting camel case to snake case and recursing into nested messages and map entries
 * two spaces deeper, with appendIndent copying the spaces from a shared buffer.
 */
package app.launcher;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

/* Printer for protos in text format. */
public abstract class TextFormatPrinter {

    /**
     * Shared blank buffer that appendIndent copies from in chunks.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void printMessage(GeneratedMessageBase msg,
            StringBuilder sb, int indent) {
        HashSet<String> setters = new HashSet<>();
        HashMap<String, Method> hasMethods = new HashMap<>();
        // Get the list of methods and build a list of the setters and hasser methods.
        TreeMap<String, Method>
                getters = new TreeMap<>();
        for (Method method : msg.getClass().getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            if (method.getName().length() < 3) {
                continue;
            }
            // Setters are recorded whatever their visibility or parameters; a singular getter is
            // printed only if its matching setter is in this set.
            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
                continue;
            }
            if (Modifier.isPublic(method.getModifiers())
                    && method.getParameterTypes().length == 0) {
                if (method.getName().startsWith("has")) {
                    hasMethods.put(method.getName(), method);
                    continue;
                }
                if (method.getName().startsWith("get")) {
                    getters.put(method.getName(), method);
                }
            }
        }

        for (Entry<String, Method> entry : getters.entrySet()) {
            String name = entry.getKey().substring(3);
            // Repeated fields.
            if (name.endsWith("List")
                    && !name.endsWith("OrBuilderList")
                    && !name.equals("List")) {
                Method m = entry.getValue();
                if (m != null && m.getReturnType().equals(List.class)) {
                    // A List getter prints each element under the name minus List, e.g. TagsList
                    // becomes Tags; OrBuilderList getters and a bare getList are excluded.
                    printField(sb, indent, name.substring(0, name.length() - 4),
                            GeneratedMessageBase.invokeMethod(m, msg));
                    continue;
                }
            }
            // Maps
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method m = entry.getValue();
                if (m != null && m.getReturnType().equals(Map.class)
                        && !m.isAnnotationPresent(Deprecated.class)
                        && Modifier.isPublic(m.getModifiers())) {
                    // Only public, non-deprecated getters returning Map qualify; Map is cut off
                    // the name, e.g. LabelsMap gives Labels.
                    printField(sb, indent, name.substring(0, name.length() - 3),
                            GeneratedMessageBase.invokeMethod(m, msg));
                    continue;
                }
            }
            // Any other getter needs a matching setter, e.g. getName needs setName, to count as a
            // field.
            if (!setters.contains("set" + name)) {
                continue;
            }
            // Skips the Bytes view of a field that also has a plain getter, e.g. getNameBytes
            // beside getName, so the field prints once.
            if (name.endsWith("Bytes")
                    && getters.containsKey("get"
                    + name.substring(0, name.length() - 5))) {
                continue;
            }
            Method getter = entry.getValue();
            Method hasMethod = (Method) hasMethods.get("has" + name);
            if (getter != null) {
                Object value = GeneratedMessageBase.invokeMethod(getter, msg);
                boolean printField;
                // Without a has-method, a value equal to its default is omitted: false, zero, an
                // empty string or ByteString, the default message instance, or an enum's first
                // constant.
                if (hasMethod == null) {
                    if (value instanceof Boolean) {
                        printField = ((Boolean) value).booleanValue();
                    } else if (value instanceof Integer) {
                        printField = ((Integer) value).intValue() != 0;
                    } else if (value instanceof Float) {
                        // Raw bits are compared, so -0.0 prints while +0.0 does not.
                        printField = Float.floatToRawIntBits(((Float) value)
                                .floatValue()) != 0;
                    } else if (value instanceof Double) {
                        printField = Double.doubleToRawLongBits(((Double) value)
                                .doubleValue()) != 0;
                    } else if (value instanceof String) {
                        printField = !((String) value).equals("");
                    } else if (value instanceof ByteString) {
                        printField = !value.equals(ByteString.EMPTY);
                    } else {
                        // 6 asks the message for its default instance.
                        printField = !(value instanceof MessageWrapper
                                ? value == ((GeneratedMessageBase) value).getInstance(6)
                                : value instanceof Enum && ((Enum<?>) value)
                                .ordinal() == 0);
                    }
                } else {
                    // With a has-method, its result alone decides, so a set field holding a
                    // default value still prints.
                    printField = ((Boolean) GeneratedMessageBase
                            .invokeMethod(hasMethod, msg))
                            .booleanValue();
                }
                if (printField) {
                    printField(sb, indent, name, value);
                }
            }
        }
        UnknownFields unknownField = msg.unknownFields;
        if (unknownField != null) {
            for (int i = 0; i < unknownField.count; i++) {
                // The low three bits of a tag are the wire type, so shifting them off leaves the
                // field number, e.g. tag 26 is field 3.
                int fieldNumber = unknownField.tags[i] >>> 3;
                printField(sb, indent, String.valueOf(fieldNumber), unknownField.values[i]);
            }
        }
    }

    public static void printField(StringBuilder sb,
            int indentation,
            String name,
            Object value) {
        // Each list element or map entry prints on its own line under the same name; an empty
        // collection prints nothing.
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                printField(sb, indentation, name, element);
            }
            return;
        }

        if (value instanceof Map) {
            for (Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                printField(sb, indentation, name, entry);
            }
            return;
        }

        sb.append('\n');
        appendIndent(indentation, sb);
        // Camel case becomes snake case, e.g. FirstName turns into first_name; digits, as in
        // unknown field numbers, pass through unchanged.
        if (!name.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append(Character.toLowerCase(name.charAt(0)));
            for (int i = 1; i < name.length(); i++) {
                char c = name.charAt(i);
                if (Character.isUpperCase(c)) {
                    builder.append("_");
                }
                builder.append(Character.toLowerCase(c));
            }
            name = builder.toString();
        }
        sb.append(name);

        if (value instanceof String) {
            sb.append(": \"");
            // Strings are encoded with ProtoInternal.CHARSET and escaped as bytes, the same way as
            // ByteString values.
            byte[] stringBytes = ((String) value)
                    .getBytes(ProtoInternal.CHARSET);
            ByteString byteStringValue = new ByteString(stringBytes);

            sb.append(TextEscaper.escapeBytes(byteStringValue));
            sb.append('"');
        } else if (value instanceof ByteString) {
            sb.append(": \"");
            sb.append(TextEscaper.escapeBytes((ByteString) value));
            sb.append('"');
        } else if (value instanceof GeneratedMessageBase) {
            sb.append(" {");
            // Fields of the nested message sit two spaces deeper; the closing brace returns to the
            // outer indent.
            printMessage((GeneratedMessageBase) value, sb, indentation + 2);
            sb.append("\n");
            appendIndent(indentation, sb);
            sb.append("}");
        } else if (value instanceof Map.Entry) {
            sb.append(" {");
            Entry<?, ?> entry = (Entry<?, ?>) value;
            printField(sb, indentation + 2, "key", entry.getKey());
            printField(sb, indentation + 2, "value", entry.getValue());
            sb.append("\n");
            appendIndent(indentation, sb);
            sb.append("}");
        } else {
            // Other values, such as numbers, booleans and enums, are appended through their string
            // form.
            sb.append(": ").append(value);
        }
    }

    public static void appendIndent(int size, StringBuilder sb) {
        int remaining = size;
        while (remaining > 0) {
            // Copies at most 80 spaces per step, e.g. a size of 100 appends 80 then 20; zero or a
            // negative size appends nothing.
            int n = remaining > SPACES.length ? SPACES.length : remaining;
            sb.append(SPACES, 0, n);
            remaining -= n;
        }
    }
}
