/*
 * A Gson TypeAdapterFactory that writes any Collection type as a JSON array. create rejects
 * non-Collection types, resolves the element type, and fetches that element's adapter from the
 * same Gson. CollectionTypeAdapter wraps that adapter in TypeAdapterRuntimeTypeWrapper and writes
 * each element through it.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        // Returning null tells Gson that this factory does not handle the type, so Gson moves on
        // to other factories. Types such as String or Map end here.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        // For a token like List<String> the element type resolves to String, and gson.getAdapter
        // then supplies the String adapter.
        Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
        TypeAdapter elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
        // constructorConstructor supplies an ObjectConstructor for the concrete collection type,
        // which is stored as constructorFactory.
        ObjectConstructor constructor = constructorConstructor.get(typeToken);

        return new CollectionTypeAdapter(gson, elementType, elementTypeAdapter, constructor);
    }

    public static final class CollectionTypeAdapter extends TypeAdapter {
        public final TypeAdapter elementAdapter;
        public final ObjectConstructor constructorFactory;

        public CollectionTypeAdapter(Gson context, Type elementType,
                TypeAdapter elementAdapter, ObjectConstructor constructorFactory) {
            this.elementAdapter = new TypeAdapterRuntimeTypeWrapper(context, elementAdapter, elementType);
            this.constructorFactory = constructorFactory;
        }

        @Override
        public void write(JsonWriter out, Object collection) throws IOException {
            // The raw TypeAdapter signature takes Object. This casts to Collection, so a value
            // that is not a Collection throws ClassCastException.
            write(out, (Collection) collection);
        }

        public void write(JsonWriter out, Collection collection) throws IOException {
            // A null collection writes only a null value. Otherwise the elements are written in
            // one array, in iteration order.
            if (collection == null) {
                out.nullValue();
                return;
            }

            out.beginArray();
            for (Object element : collection) {
                elementAdapter.write(out, element);
            }
            out.endArray();
        }
    }
}
