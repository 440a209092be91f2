/*
 * Contract for a source that exposes a label and accepts a listener callback.
 */
package app.launcher;

public interface LabelProvider {
	
	String getLabel();
	
	void registerListener(ValueWriter3 callback);
}
