/*
 * Encoder whose encode writes nothing for any value; INSTANCE is one shared object.
 */
package unnamed;

public final class EmptyEncoder implements Encoder {
    public static final EmptyEncoder INSTANCE = new EmptyEncoder();

    @Override
    public final void encode(Object obj, EncoderContext encoderContext) {
    }
}
