/*
 * Describes a named field with a type, a value type and a default value, and renders the name and
 * default as text.
 */
package app.launcher;

public abstract class ConfigField {
   public abstract String getName();

   public abstract FieldType getType();

   public abstract Object getDefaultValue();

   public abstract ValueType getValueType();

   @Override
   public final String toString() {
      // For name "size" and default 3 this yields "The field size (default value is 3)".
      StringBuilder builder = (new StringBuilder()).append("The field ").append(this.getName()).append(" (default value is ");
      Object defaultValue = this.getDefaultValue();
      return builder.append(defaultValue).append(')').toString();
   }
}
