package app.launcher;

import java.io.Serializable;

/**
 * Holds the locals of loadIconPackIcons across suspension so it can resume where it stopped.
 */
public final class LoadIconsContinuation extends ChildHandle {
    public Object result;
    public Serializable L$0;
    public IconPackHandle L$1;
    public Serializable L$2;
    public int I$0;
    public IconEntry[] L$3;
    public int label;
    public final IconPackLoader3 this$0;

    public LoadIconsContinuation(IconPackLoader3 iconPackLoader3, ChildHandle continuation2) {
        super(continuation2);
        this.this$0 = iconPackLoader3;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadIconPackIcons(null, this);
    }
}
