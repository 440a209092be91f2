/*
 * On the first getValue call, it pulls a store, a factory and creation extras from three producers
 * and builds a provider from them. It then asks the provider for the view model class under a key
 * made from the class's canonical name and keeps the result in cachedValue. The method is not
 * synchronized, so concurrent first calls may each build a view model.
 */
package app.launcher;

// Creates the view model on first access and caches it afterwards.
public final class ThemeViewModelLazyFactory implements ValueProvider3 {
    public ViewModel cachedValue;
    public final ModelClassInfo viewModelClass;
    public final kotlin.jvm.internal.Lambda storeProducer;
    public final kotlin.jvm.internal.Lambda factoryProducer;
    public final kotlin.jvm.internal.Lambda extrasProducer;

    public ThemeViewModelLazyFactory(ModelClassInfo modelClassInfo, LazyProvider2 lazyProvider2, LazyProvider2 lazyProvider22, LazyProvider2 lazyProvider23) {
        this.viewModelClass = modelClassInfo;
        // The producers are stored as Lambda but called back as LazyProvider2, so each argument
        // must be both.
        this.storeProducer = (kotlin.jvm.internal.Lambda) lazyProvider2;
        this.factoryProducer = (kotlin.jvm.internal.Lambda) lazyProvider22;
        this.extrasProducer = (kotlin.jvm.internal.Lambda) lazyProvider23;
    }

    @Override
    public final Object getValue() {
        ViewModel viewModel = this.cachedValue;
        if (viewModel == null) {
            Lifecycle2 store = (Lifecycle2) ((LazyProvider2) this.storeProducer).get();
            Factory factory = (Factory) ((LazyProvider2) this.factoryProducer).get();
            CreationExtras extras = (CreationExtras) ((LazyProvider2) this.extrasProducer).get();
            AnimationEvent animationEvent = new AnimationEvent(store, factory, extras);
            ModelClassInfo modelClass = this.viewModelClass;
            String canonicalName = modelClass.getCanonicalName();
            if (canonicalName != null) {
                // For example, a class named com.x.Foo gets the key
                // androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.Foo, so the same class
                // always maps to the same key.
                return this.cachedValue = animationEvent.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            }
            // The canonical name is null for local and anonymous classes, which end up here with
            // nothing cached.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return viewModel;
    }
}
