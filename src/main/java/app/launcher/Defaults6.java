package app.launcher;

public interface Defaults6 {
    //region Public Fields
    public static final TypedHolder defaultInsets = new TypedHolder(3);
    //endregion
}
