/*
 * Immutable description of one function parameter: its name plus vararg, lazy, non-zero and
 * non-negative flags.
 */
package app.launcher;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

/**
 * Representation of single function parameter.
 */
@Value
@Builder
@AllArgsConstructor
public class FunctionParameterDefinition {
	String name;
	boolean isVarArg;
	boolean isLazy;
	boolean nonZero;
	boolean nonNegative;
}
