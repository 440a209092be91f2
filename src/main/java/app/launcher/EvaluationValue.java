/*
 * Wraps a single value together with a DataType tag so that expression evaluation can pass mixed
 * values around and convert them on demand. Values are built through static factories or through
 * the context's converter, and then read back through the is-methods and the as-methods. Each
 * as-method chooses its conversion by the stored tag and falls back to a default (zero, epoch,
 * empty, false or null) rather than failing. Lombok generates the getters, equals, hashCode and
 * toString from the two fields, and compareTo orders values by the type of the receiver.
 */
package app.launcher;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class EvaluationValue implements Comparable<EvaluationValue> {

    /**
     * Shared instance for the NULL type; asString, asBigDecimal, asBoolean, asList and asMap all
     * return null for it.
     */
    public static final EvaluationValue NULL =
            new EvaluationValue(null, DataType.NULL);

    public static final EvaluationValue FALSE_VALUE =
            new EvaluationValue(false, DataType.BOOLEAN);

    public static final EvaluationValue TRUE_VALUE =
            new EvaluationValue(true, DataType.BOOLEAN);
    /**
     * Typed null constants returned by the as-methods, so the null result for a NULL value has the
     * declared return type.
     */
    private static final Boolean NULL_BOOLEAN = null;
    private static final List<EvaluationValue> NULL_LIST = null;
    private static final Map<String, EvaluationValue> NULL_MAP = null;

    private final Object value;

    /**
     * Stores the pair as given and does no check that the value fits the type, so every caller
     * must pass a matching object, such as a BigDecimal for NUMBER.
     */
    private EvaluationValue(Object value, DataType dataType) {
        this.dataType = dataType;
        this.value = value;
    }

    /**
     * Creates an evaluation value.
     *
     * @param value             the logical value.
     * @param conversionContext the conversion context.
     * @deprecated Use static conversions methods such as {@link #convert} or {@link #ofNull()}.
     */
    @Deprecated(forRemoval = true, since = "3.3.0")
    public EvaluationValue(Object value, ConversionContext conversionContext) {
        // The converter decides both the wrapped value and the type, and this constructor copies
        // its two fields into the new instance.
        final EvaluationValue converted = conversionContext.getConverter()
                .convert(value, conversionContext);
        this.value = converted.getValue();
        this.dataType = converted.getDataType();
    }

    public static EvaluationValue convert(Object value, ConversionContext context) {
        return context.getConverter().convert(value, context);
    }

    /**
     * Returns the internal data type of this evaluation value.
     *
     * @return the data type.
     */
    @Getter
    private final DataType dataType;

    @Deprecated(forRemoval = true, since = "3.3.0")
    public static EvaluationValue ofNull() {
        return NULL;
    }

    public static EvaluationValue ofDateTime(Instant value) {
        return new EvaluationValue(value, DataType.DATE_TIME);
    }

    public static EvaluationValue ofString(String value) {
        return new EvaluationValue(value, DataType.STRING);
    }

    public static EvaluationValue ofStructure(Map<?, ?> value) {
        return new EvaluationValue(value, DataType.STRUCTURE);
    }

    public static EvaluationValue ofArray(List<?> value) {
        return new EvaluationValue(value, DataType.ARRAY);
    }

    public static EvaluationValue ofBinary(Object value) {
        return new EvaluationValue(value, DataType.BINARY);
    }

    public static EvaluationValue ofDuration(Duration value) {
        return new EvaluationValue(value, DataType.DURATION);
    }

    /**
     * Creates a number evaluation value.
     *
     * @param value the logical value.
     * @return the evaluation value.
     */
    public static EvaluationValue ofNumber(BigDecimal value) {
        return new EvaluationValue(value, DataType.NUMBER);
    }

    /**
     * Creates a boolean evaluation value.
     *
     * @param value the logical value.
     * @return the evaluation value.
     */
    public static EvaluationValue ofBoolean(Boolean value) {
        // Both null and false map to the shared FALSE_VALUE, so ofBoolean(null) gives a BOOLEAN
        // value rather than NULL.
        return (value != null && value)
                ? EvaluationValue.TRUE_VALUE
                : EvaluationValue.FALSE_VALUE;
    }


    /**
     * Only a leading 0x or 0X selects base 16; for example "0x1F" becomes 31, and any other text
     * goes to the BigDecimal decimal parser, which throws NumberFormatException on text it cannot
     * read.
     */
    public static EvaluationValue parseNumber(String literal, MathContext mathContext) {
        if (literal.startsWith("0x") || literal.startsWith("0X")) {
            final BigInteger num = new BigInteger(literal.substring(2), 16);
            // The MathContext rounds the result as well, so with a precision of 2, "0x1FF" (511)
            // is stored as 5.1E+2.
            return ofNumber(new BigDecimal(num, mathContext));
        }
        return ofNumber(new BigDecimal(literal, mathContext));
    }

    public static EvaluationValue ofExpressionNode(AstNode astNode) {
        return new EvaluationValue(astNode, DataType.EXPRESSION_NODE);
    }

    public boolean isBinary() {
        return getDataType() == DataType.BINARY;
    }

    @SuppressWarnings("unchecked")
    public Map<String, EvaluationValue> asMap() {
        // Returns the stored map for STRUCTURE, null for NULL, and an immutable empty map for any
        // other type.
        if (isStructure()) {
            return (Map<String, EvaluationValue>) getValue();
        } else {
            if (isNull()) {
                return NULL_MAP;
            } else {
                return Collections.emptyMap();
            }
        }
    }

    @Override
    public int compareTo(EvaluationValue value) {
        // Dispatches on the receiver's type and converts the argument with the matching as-method;
        // for example NUMBER 5 against STRING "true" compares 5 with 1, and a NULL argument under
        // NUMBER reaches BigDecimal.compareTo(null), which throws.
        switch (getDataType()) {
            case NUMBER:
                return asBigDecimal().compareTo(value.asBigDecimal());
            case BOOLEAN:
                return asBoolean().compareTo(value.asBoolean());
            case DATE_TIME:
                return DateTimeUtils.compareInstants(asInstant(), value.asInstant());
            case DURATION:
                return asDuration().compareTo(value.asDuration());
            case NULL:
                throw new NullPointerException("Can not compare a null value");
            default:
                // Every remaining type, including ARRAY and STRUCTURE, is compared through its
                // string form.
                return asString().compareTo(value.asString());
        }
    }

    public boolean isString() {
        return getDataType() == DataType.STRING;
    }

    /**
     * A STRING counts as 1 only when it reads as true, ignoring case, so "42" becomes 0, and all
     * types not listed, such as DATE_TIME, become 0 as well.
     */
    public BigDecimal asBigDecimal() {
        return switch (getDataType()) {
            case NUMBER -> (BigDecimal) getValue();
            case BOOLEAN -> Boolean.TRUE.equals(getValue())
                    ? BigDecimal.ONE
                    : BigDecimal.ZERO;
            case STRING -> Boolean.parseBoolean((String) getValue())
                    ? BigDecimal.ONE
                    : BigDecimal.ZERO;
            case NULL -> null;
            default -> BigDecimal.ZERO;
        };
    }

    public boolean isBoolean() {
        return getDataType() == DataType.BOOLEAN;
    }

    public boolean isNumber() {
        return getDataType() == DataType.NUMBER;
    }

    /**
     * Same pattern as asMap: the stored list, null for NULL, otherwise an immutable empty list.
     */
    @SuppressWarnings("unchecked")
    public List<EvaluationValue> asList() {
        if (isArray()) {
            return (List<EvaluationValue>) getValue();
        }
        if (isNull()) {
            return NULL_LIST;
        }
        return Collections.emptyList();
    }

    /**
     * A NUMBER is read as epoch milliseconds with the fraction dropped, so 1500.7 gives 1.5
     * seconds after the epoch, and a string that does not parse gives EPOCH.
     */
    public Instant asInstant() {
        try {
            return switch (getDataType()) {
                case STRING -> Instant.parse((String) getValue());
                case DATE_TIME -> (Instant) getValue();
                case NUMBER -> Instant.ofEpochMilli(((BigDecimal) getValue()).longValue());
                default -> Instant.EPOCH;
            };
        } catch (DateTimeException dateTimeException) {
            return Instant.EPOCH;
        }
    }

    /**
     * Strings must use the ISO-8601 duration form such as "PT1S", numbers are taken as
     * milliseconds, and any parse failure yields ZERO.
     */
    public Duration asDuration() {
        try {
            return switch (getDataType()) {
                case STRING -> Duration.parse((String) getValue());
                case DURATION -> (Duration) getValue();
                case NUMBER -> Duration.ofMillis((((BigDecimal) getValue()).longValue()));
                default -> Duration.ZERO;
            };
        } catch (DateTimeException dateTimeException) {
            return Duration.ZERO;
        }
    }

    public boolean isArray() {
        return getDataType() == DataType.ARRAY;
    }

    public AstNode asExpressionNode() {
        return isExpressionNode() ? (AstNode) getValue() : null;
    }

    public boolean isNull() {
        return getDataType() == DataType.NULL;
    }

    /**
     * toPlainString keeps numbers free of exponents, so 1E+3 prints as "1000".
     */
    public String asString() {
        return switch (getDataType()) {
            case NULL -> null;
            case NUMBER -> ((BigDecimal) getValue()).toPlainString();
            default -> getValue().toString();
        };
    }

    public boolean isDateTime() {
        return getDataType() == DataType.DATE_TIME;
    }

    public Boolean asBoolean() {
        return switch (getDataType()) {
            case STRING -> Boolean.parseBoolean((String) getValue());
            case BOOLEAN -> (Boolean) getValue();
            // Any nonzero number is true regardless of scale, so 0.00 is false and -0.5 is true.
            case NUMBER -> asBigDecimal().compareTo(BigDecimal.ZERO) != 0;
            case NULL -> NULL_BOOLEAN;
            default -> Boolean.FALSE;
        };
    }

    public boolean isExpressionNode() {
        return getDataType() == DataType.EXPRESSION_NODE;
    }

    public boolean isStructure() {
        return getDataType() == DataType.STRUCTURE;
    }

    public boolean isDuration() {
        return getDataType() == DataType.DURATION;
    }

    /**
     * Tags that select the conversion rules in the as-methods and the ordering in compareTo.
     */
    public enum DataType {
        STRING,
        NUMBER,
        BOOLEAN,
        DATE_TIME,
        DURATION,
        ARRAY,
        STRUCTURE,
        EXPRESSION_NODE,
        NULL,
        BINARY
    }
}
