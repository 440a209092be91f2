package app.launcher;

public final class ProductListProviderCompanion {
}
