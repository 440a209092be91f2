package app.launcher;

import java.util.List;

public final class ListContinuationState extends ChildHandle {

    public List pendingItems;
    public int labelState;
    public Object result;
    public final IconLoader3 loader;

    public ListContinuationState(IconLoader3 loader, ChildHandle continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells prepareStickers this is a resume; the null argument is then not used
        // as fresh input.
        labelState |= Integer.MIN_VALUE;
        return loader.prepareStickers(null, this);
    }
}
