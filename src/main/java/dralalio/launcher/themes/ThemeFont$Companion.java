/*
 * Builds the polymorphic serializer for fonts whose base type is FontRequest. Three subtypes are
 * registered. Two are singleton objects, written under the names "default" and "neo". The third is
 * a remote request, handled by ThemeFont$Remote$$serializer.
 */
package dralalio.launcher.themes;

import kotlin.reflect.KClass;
import app.launcher.FontRequest;
import kotlinx.serialization.internal.ObjectSerializer;
import app.launcher.RemoteFontRequest;
import kotlinx.serialization.SealedClassSerializer;
import kotlin.jvm.internal.Reflection;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class ThemeFont$Companion {
    public static final ThemeFont$Companion INSTANCE = new ThemeFont$Companion();

    public final KSerializer serializer() {
        // Each call builds a new SealedClassSerializer. The KClass array and the KSerializer array
        // are matched by position, so both must keep the same length and order. Moving one entry
        // without the other pairs a class with the wrong serializer.
        return new SealedClassSerializer("dralalio.launcher.themes.ThemeFont", Reflection.getOrCreateKotlinClass(FontRequest.class), new KClass[]{Reflection.getOrCreateKotlinClass(ThemeFont$Default.class), Reflection.getOrCreateKotlinClass(ThemeFont$Pro.class), Reflection.getOrCreateKotlinClass(RemoteFontRequest.class)}, new KSerializer[]{new ObjectSerializer("default", ThemeFont$Default.INSTANCE, new Annotation[0]), new ObjectSerializer("neo", ThemeFont$Pro.INSTANCE, new Annotation[0]), ThemeFont$Remote$$serializer.INSTANCE}, new Annotation[0]);
    }
}
