package app.launcher;

/**
 * Tells whether the code runs on an Android runtime rather than under Robolectric.
 */
public abstract class AndroidRuntimeCheck {
	// libcore.io.Memory if it can be loaded, else null
	public static final Class memoryClass;

	// whether Robolectric can be loaded
	public static final boolean isRobolectric;

	static {
		Class<?> mem;
		try {
			mem = Class.forName("libcore.io.Memory");
		} catch (Throwable ignored) {
			mem = null;
		}
		memoryClass = mem;

		Class<?> robolectricObject;
		try {
			robolectricObject = Class.forName("org.robolectric.Robolectric");
		} catch (Throwable ignored) {
			robolectricObject = null;
		}

		isRobolectric = (robolectricObject != null);
	}

	public static boolean isAndroid() {
		// Both conditions must hold: the class loads and Robolectric is absent.
		return memoryClass != null && !isRobolectric;
	}
}
