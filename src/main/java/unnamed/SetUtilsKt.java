/*
 * Helpers that build sets from their arguments, each passing the argument through NullChecks
 * first.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtilsKt extends SetsBase {
    public static final Set emptySet() {
        return EmptyReadOnlySet.INSTANCE;
    }

    public static final HashSet hashSetOf(Object... elements) {
        NullChecks.checkParameter(elements, "elements");
        // Hash and linked sets are presized from the element count through mapCapacity; the linked
        // variant keeps argument order.
        return (HashSet) ArrayConversions.toCollection(elements, new HashSet(CollectionSizing.mapCapacity(elements.length)));
    }

    public static final Set linkedSetOf(Object... elements) {
        NullChecks.checkParameter(elements, "elements");
        return (Set) ArrayConversions.toCollection(elements, new LinkedHashSet(CollectionSizing.mapCapacity(elements.length)));
    }

    public static final Set optimizeReadOnlySet(Set set) {
        NullChecks.checkParameter(set, "<this>");
        int size = set.size();
        // Size 0 gives the shared empty set, size 1 a singleton holding the only element, and
        // anything larger the same set unchanged.
        return size != 0 ? size != 1 ? set : SetsBase.singletonSet(set.iterator().next()) : emptySet();
    }

    public static final Set setOf(Object... elements) {
        NullChecks.checkParameter(elements, "elements");
        // No elements gives the shared empty set rather than a new one.
        return elements.length > 0 ? ArrayConversions.toSet(elements) : emptySet();
    }
}
