/*
 * Creates view models in one of three modes fixed at construction. Mode 0 always yields a
 * FlagViewModel built with true. Mode 1 rejects class-based creation with an exception but returns
 * a FallbackViewModel for key-based requests. Other modes pass the requested class to
 * ObjectsUtil.newInstance. The overloads that take extras or a key forward to class-based create,
 * except key-based creation in mode 1.
 */
package app.launcher;

public class ViewModelFactory implements ModelFactory {
    public final int switching_field;

    @Override
    public BaseViewModel create(Class cls) {
        switch (this.switching_field) {
            case 0:
                return new FlagViewModel(true);
            case 1:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return ObjectsUtil.newInstance(cls);
        }
    }

    public ViewModelFactory(int i) {
        this.switching_field = i;
    }

    public static ViewModelFactory sharedInstance;

    @Override
    public BaseViewModel create(Class cls, ModelExtras creationExtras) {
        switch (this.switching_field) {
            case 0:
                return create(cls);
            case 1:
                create(cls);
                throw null;
            default:
                return create(cls);
        }
    }

    @Override
    public final BaseViewModel create(CreationKey cacheKey, ModelExtras creationExtras) {
        switch (this.switching_field) {
            case 0:
                // The key is cast to ClassKeyImpl to recover its class, so any other key type
                // fails here.
                return create(((ClassKeyImpl) cacheKey).getKey(), creationExtras);
            case 1:
                return new FallbackViewModel();
            default:
                return create(((ClassKeyImpl) cacheKey).getKey(), creationExtras);
        }
    }
}
