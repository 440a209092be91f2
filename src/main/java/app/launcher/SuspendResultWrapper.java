package app.launcher;

public final class SuspendResultWrapper extends ChildHandle {
	
	public final SuspendOwner owner;
	
	public Object result;
	
	public int label;

	public SuspendResultWrapper(SuspendOwner owner, ChildHandle completion) {
		super(completion);
		
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		
		this.result = result;
		// Setting the sign bit marks this frame as resumed before control is handed back to the
		// owner.
		final int result1 = this.label;
		
		this.label = result1 | Integer.MIN_VALUE;
		
		return owner.resume(null, this);
	}
}
