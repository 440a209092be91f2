/*
 * Abstract start-to-end index range whose subclasses apply their own work to a SQLite database
 * through visit.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class IndexedRange {
	
	public final int end;
	
	public final int start;

	public IndexedRange(int start, int end) {
		
		this.start = start;
		this.end = end;
	}

	public abstract void visit(SupportSQLiteDatabase database);
	
}
