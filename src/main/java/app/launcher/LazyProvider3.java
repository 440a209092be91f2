/*
 * Shared singleton provider that returns its holder's value cast to UploadWaitState; the holder is
 * built around a new upload wait flag.
 */
package app.launcher;

public final class LazyProvider3 implements Provider2 {
	
	public static final LazyProvider3 instance = new LazyProvider3();
	
	public final LazyHolder holder;

	public LazyProvider3() {
		final UploadWaitFlag flag = new UploadWaitFlag();
		
		this.holder = new LazyHolder(flag);
	}

	@Override
	public final Object get() {
		
		return (UploadWaitState) holder.value;
	}
}
