/*
 * Boolean provider that reads isEnabled from the wrapped FlagSource on every getFlag call;
 * checkFlag does the same for any source passed to it.
 */
package unnamed;

public final class FlagProvider implements BooleanProvider {
    public final FlagSource delegate;

    public FlagProvider(FlagSource delegate) {
        this.delegate = delegate;
    }

    public static boolean checkFlag(FlagSource flagSource) {
        return flagSource.isEnabled();
    }

    @Override
    public final Boolean getFlag() {
        return this.delegate.isEnabled();
    }


}
