/*
 * Stateless singleton supplier whose get returns whatever DefaultValues.create produces, on each
 * call.
 */
package unnamed;

public final class ProviderHolder implements ValueSupplier {
  public static final ProviderHolder instance = new ProviderHolder();

  @Override
  public final Object get() {
    return DefaultValues.create();
  }
}
