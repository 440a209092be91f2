/*
 * Builds Gson type adapters by reflection. create takes an instance creator from the constructor
 * source and pairs it with a map of bound fields. getBoundFields walks the class and then each
 * superclass up to Object. It keeps fields that excludeField accepts for serialization or
 * deserialization, resolves each field's generic type, and registers the field under its primary
 * JSON name and any alternates. createBoundField chooses each field's adapter, preferring one
 * named by @JsonAdapter. A JSON name that appears twice, whether within one field or across the
 * hierarchy, raises IllegalArgumentException.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ReflectiveAdapterFactory implements AdapterFactory {
  public final AnnotationAdapterFactory jsonAdapterFactory;
  public final Excluder excluder;
  public final LoadingController constructorConstructor;
  public final FieldAccessor accessor;
  public final FieldNamingStrategy fieldNamingPolicy;

  public ReflectiveAdapterFactory(
      LoadingController constructorConstructor,
      Excluder excluder,
      AnnotationAdapterFactory jsonAdapterFactory) {
    // The accessor and naming policy are fixed to INSTANCE and IDENTITY whatever the arguments.
    this.accessor = FieldAccessor.INSTANCE;
    this.constructorConstructor = constructorConstructor;
    this.fieldNamingPolicy = FieldNamingStrategy.IDENTITY;
    this.excluder = excluder;
    this.jsonAdapterFactory = jsonAdapterFactory;
  }

  // Returns true if the field takes part in serialization (or deserialization).
  public final boolean excludeField(Field field, boolean serialize) {
    Class type = field.getType();
    Excluder excluder = this.excluder;
    // A field whose declared type is anonymous or non-static local is never bound.
    if (!Excluder.isAnonymousOrNonStaticLocal(type)) {
      excluder.checkStrategies(serialize);
      // 0x88: static or transient fields are skipped.
      if ((field.getModifiers() & 0x88) == 0
          && !field.isSynthetic()
          && !Excluder.isAnonymousOrNonStaticLocal(field.getType())) {
        List strategies;
        if (serialize) {
          strategies = excluder.serializationStrategies;
        } else {
          strategies = excluder.deserializationStrategies;
        }
        if (!strategies.isEmpty()) {
          Iterator iterator = strategies.iterator();
          if (iterator.hasNext()) {
            throw StrategyErrors.fromIterator(iterator);
          }
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final TypeAdapter create(Gson gson, TypeToken typeToken) {
    Class rawType = typeToken.getRawType();
    // Every reference type, interfaces included, is assignable to Object, so only primitive raw
    // types get null here.
    if (!Object.class.isAssignableFrom(rawType)) {
      return null;
    } else {
      ValueProvider4 constructor = this.constructorConstructor.createInstanceCreator(typeToken);
      ArrayAdapter adapter =
          new ArrayAdapter(constructor, this.getBoundFields(gson, typeToken, rawType));
      return adapter;
    }
  }

  // Collects the fields of the class and its superclasses, keyed by their JSON names.
  private LinkedHashMap getBoundFields(Gson context, TypeToken type, Class raw) {
    LinkedHashMap result = new LinkedHashMap();
    // Interfaces have no instance fields to bind, so an empty map is returned.
    if (raw.isInterface()) {
      return result;
    } else {
      Type declaredType = type.getType();
      // raw advances by reading typeToken after it is reset to the superclass type at the bottom
      // of the loop. The walk ends once Object is reached.
      for (TypeToken typeToken = type; raw != Object.class; raw = typeToken.getRawType()) {
        Field[] fields = raw.getDeclaredFields();
        for (Field field : fields) {
          boolean serialize = this.excludeField(field, true);
          boolean deserialize = this.excludeField(field, false);
          if (serialize || deserialize) {
            // The field is made accessible before its adapter is built, since private fields must
            // be read and written later.
            this.accessor.makeAccessible(field);
            // The field's generic type is resolved against the current type token, which for a
            // superclass carries the type arguments passed down from the subclass.
            Type fieldType =
                AnimationKt.resolve(typeToken.getType(), raw, field.getGenericType(), new HashMap());
            SerializedName annotation = field.getAnnotation(SerializedName.class);
            List fieldNames;
            if (annotation == null) {
              String fieldName = this.fieldNamingPolicy.translateName(field);
              fieldNames = Collections.singletonList(fieldName);
            } else {
              String serializedName = annotation.value();
              String[] alternates = annotation.alternate();
              if (alternates.length == 0) {
                fieldNames = Collections.singletonList(serializedName);
              } else {
                fieldNames = new ArrayList(alternates.length + 1);
                fieldNames.add(serializedName);
                for (String alternate : alternates) {
                  fieldNames.add(alternate);
                }
              }
            }
            // previous keeps the first bound field displaced by a put. Suppose field a is named
            // "x" and a later field or superclass field is also named "x". The second put returns
            // a's bound field, and the throw below names "x". The same happens if one field lists
            // "x" as both its name and an alternate.
            BoundField previous = null;
            int size = fieldNames.size();
            for (int index = 0; index < size; ++index) {
              String name = (String) fieldNames.get(index);
              // Only the primary name is used for serialization.
              if (index != 0) {
                // Once cleared, serialize stays false for the rest of this field's alternates and
                // is recomputed for the next field.
                serialize = false;
              }
              BoundField boundField =
                  this.createBoundField(
                      context, field, name, TypeToken.get(fieldType), serialize, deserialize);
              BoundField replaced = (BoundField) result.put(name, boundField);
              if (previous == null) {
                previous = replaced;
              }
            }
            if (previous != null) {
              throw new IllegalArgumentException(
                  declaredType
                      + " declares multiple JSON fields named "
                      + previous.name);
            }
          }
        }
        // Moves to the superclass, resolving its generic form against the current type so that
        // type arguments carry up the hierarchy.
        typeToken =
            TypeToken.get(
                AnimationKt.resolve(
                    typeToken.getType(), raw, raw.getGenericSuperclass(), new HashMap()));
      }
      // Insertion order puts subclass fields first, then each superclass's fields in
      // getDeclaredFields order.
      return result;
    }
  }

  private BoundField createBoundField(
      Gson context, Field field, String name, TypeToken fieldType, boolean serialize, boolean deserialize) {
    Class rawFieldType = fieldType.getRawType();
    boolean isPrimitive = rawFieldType != null && rawFieldType.isPrimitive();
    JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
    TypeAdapter mapped = null;
    // An adapter named by a @JsonAdapter annotation takes priority over Gson's registered one.
    if (annotation != null) {
      mapped =
          AnnotationAdapterFactory.getTypeAdapter(
              this.constructorConstructor, context, fieldType, annotation);
    }
    // The bound field records whether the adapter came from the annotation rather than from Gson.
    boolean jsonAdapterPresent = mapped != null;
    if (mapped == null) {
      mapped = context.getAdapter(fieldType);
    }

    return new BoundField(
        name, serialize, deserialize, field, jsonAdapterPresent, mapped, context, fieldType, isPrimitive);
  }
}
