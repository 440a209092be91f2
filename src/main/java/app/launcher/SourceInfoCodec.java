/*
 * Encodes a SourceInfoMessage into a DataWriter, writing address, symbol, file, offset and
 * importance in that fixed order under the static descriptors.
 */
package app.launcher;

import java.io.IOException;

public final class SourceInfoCodec implements ObjectEncoder {
    public static final SourceInfoCodec INSTANCE = new SourceInfoCodec();
    public static final FieldDescriptor emptyKey = FieldDescriptor.of("");
    public static final FieldDescriptor symbolKey = FieldDescriptor.of("symbol");
    public static final FieldDescriptor fileKey = FieldDescriptor.of("file");
    public static final FieldDescriptor offsetKey = FieldDescriptor.of("offset");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // If obj is not a SourceInfoMessage or obj2 is not a DataWriter, these casts throw
        // ClassCastException before anything is written.
        SourceInfoMessage sourceinfomessage = (SourceInfoMessage)(Message)obj;
        DataWriter datawriter = (DataWriter)obj2;
        long l = sourceinfomessage.address;
        // The address goes under emptyKey. A writer IOException propagates and can leave earlier
        // fields already written.
        datawriter.writeLong(emptyKey, l);
        String s = sourceinfomessage.symbol;
        datawriter.writeString(symbolKey, s);
        datawriter.writeString(fileKey, sourceinfomessage.file);
        datawriter.writeLong(offsetKey, sourceinfomessage.offset);
        datawriter.writeInt(importanceKey, sourceinfomessage.importance);
    }
}
