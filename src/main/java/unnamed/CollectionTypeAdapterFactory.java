package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Factory that builds adapters only for Collection types; every other type gets null.
 */
public final class CollectionTypeAdapterFactory implements ob1 {
    public final di constructorConstructor;

    public CollectionTypeAdapterFactory(di constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public nb1 a(z00 gson, sb1 typeToken) {
        Type type = typeToken.d();
        Class rawType = typeToken.c();
        // Null means this factory declines the type; only Collection subtypes get an adapter.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        // The element type comes from the full generic type, with the raw class passed alongside
        // it.
        Type elementType = b.h(type, rawType);
        nb1 elementTypeAdapter = gson.f(sb1.b(elementType));
        ll0 constructor = constructorConstructor.a(typeToken);

        return new CollectionTypeAdapter(gson, elementType, elementTypeAdapter, constructor);
    }

    public static final class CollectionTypeAdapter extends nb1 {
        public final nb1 elementAdapter;
        public final ll0 constructorFactory;

        public CollectionTypeAdapter(z00 context, Type elementType,
                nb1 elementAdapter, ll0 constructorFactory) {
            this.elementAdapter = new pb1(context, elementAdapter, elementType);
            this.constructorFactory = constructorFactory;
        }

        @Override
        public void c(h80 out, Object collection) throws IOException {
            write(out, (Collection) collection);
        }

        public void write(h80 out, Collection collection) throws IOException {
            // A null collection writes only out.y(). Otherwise the elements are written between
            // out.f() and out.l(), in iteration order.
            if (collection == null) {
                out.y();
                return;
            }

            out.f();
            for (Object element : collection) {
                elementAdapter.c(out, element);
            }
            out.l();
        }
    }
}
