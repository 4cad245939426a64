/*
 * Builds a CompositePrimitive from a CompositeKey. It gets a primary primitive from the key's
 * primary part and a secondary primitive from its secondary part, each through a fresh key
 * manager, and passes along the size from the secondary key's parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyFactory extends PrimitiveFactoryBase {
    public PrimitiveKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(KeyFormatProto proto) throws GeneralSecurityException {
        CompositeKey key = (CompositeKey) proto;
        return new CompositePrimitive((PrimitiveKey) new PrimaryKeyManager().getPrimitive(key.getPrimaryKey(), PrimitiveKey.class), (SecondaryPrimitive) new SecondaryKeyManager().getPrimitive(key.getSecondaryKey(), SecondaryPrimitive.class), key.getSecondaryKey().getParams().getSize());
    }
}
