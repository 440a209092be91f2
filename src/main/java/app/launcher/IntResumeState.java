package app.launcher;

public final class IntResumeState extends ChildHandle {

    public int label;
    public int flags;
    public Object result;
    public final FabIconViewModel owner;

    public IntResumeState(FabIconViewModel owner, ChildHandle completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return FabIconViewModel.loadFabState(this.owner, this);
    }

}
