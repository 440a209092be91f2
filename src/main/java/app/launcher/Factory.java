/*
 * Creates ManagedModel instances from a class or type reference, with optional parameters.
 */
package app.launcher;

public interface Factory {
    ManagedModel create(TypeReference modelType, CreationParams params);

    ManagedModel create(Class modelClass);

    ManagedModel create(Class modelClass, CreationParams params);
}
