package unnamed;

/**
 * An EnumVerifier that accepts only the integers 0 to 3.
 */
public final class ValidFormatChecker implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ValidFormatChecker();
    @Override
    public final boolean isInRange(int format) {
        // For example, -1 and 4 return false, while 0 and 3 return true.
        if (format != 0 && format != 1 && format != 2 && format != 3) {
            return false;
        } else {
            return true;
        }
    }
}
