/*
 * Encodes an assignment list as one field, "assignments", which holds its backing item list.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public final class AssignmentsSerializer implements FieldEncoder {

    public static final AssignmentsSerializer INSTANCE = new AssignmentsSerializer();
    public static final FieldKey assignmentsDescriptor = FieldKey.of("assignments");


    @Override
    public final void encode(Object value, Object context) throws IOException {
        AssignmentList assignments = (AssignmentList) value;
        EncoderContext output = (EncoderContext) context;
        // The cast throws ClassCastException for any AssignmentList that is not an
        // AssignmentListImpl.
        List items = ((AssignmentListImpl) assignments).assignments;
        output.add(assignmentsDescriptor, items);
    }

}
