/*
 * Declares three ways to create a ViewModel: from a Kotlin class with creation extras, or from a
 * Java class with or without extras.
 */
package app.launcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

public interface Factory {
    ViewModel create(KClass modelType, CreationExtras params);

    ViewModel create(Class modelClass);

    ViewModel create(Class modelClass, CreationExtras params);
}
