/*
 * Protobuf-lite message with four fields that registers one shared default instance when the class
 * loads. The runtime then queries the class through dynamicMethod.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class DataMessage2 extends TaskArgs
{
    private static final DataMessage2 DEFAULT_INSTANCE;
    private int count_;
    private int status_;
    private ByteString data_;
    private String text_;
    
    static {
        // Registering at class load lets lookups by class find the default before any instance is
        // parsed.
        TaskArgs.registerDefaultInstance(DataMessage2.class, DEFAULT_INSTANCE = new DataMessage2());
    }
    
    public DataMessage2() {
        // Unset fields read as empty values rather than null.
        this.data_ = ByteString.EMPTY;
        this.text_ = "";
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // Dispatch is on n minus one: n of 5 lands on case 4 and returns a parser, and an
        // unmatched n returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DataMessage2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new DataMessage2();
            }
            case 2: {
                return new RawMessageInfo(DataMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 5: {
                return DataMessage2.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
