/*
 * Holds one payload and gives it value equality, so two wrappers are equal when their payloads are
 * equal. `equals` and `hashCode` both delegate to the payload, so a null payload makes them throw.
 * Loading the class sets the default priority to 0 through `ThreadDefaults`.
 */
package app.launcher;

import android.util.SparseBooleanArray;
import androidx.core.util.Preconditions;

public final class WrappedValue {
        public final Payload value;

        static {
                new SparseBooleanArray();
                Preconditions.checkState(!false);
                ThreadDefaults.setDefaultPriority(0);
        }

        public WrappedValue(Payload payload) {
                this.value = payload;
        }

        @Override
        public final boolean equals(Object obj) {
                if (this == obj) {
                        return true;
                }
                if (!(obj instanceof WrappedValue)) {
                        return false;
                }
                return this.value.equals(((WrappedValue) obj).value);
        }

        @Override
        public final int hashCode() {
                return this.value.hashCode();
        }
}
