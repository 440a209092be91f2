package app.launcher;

/**
 * Type of the weather condition mapper's instance (ConditionCodeMapper.INSTANCE / type).
 */
public interface ConditionCodeType {
}
