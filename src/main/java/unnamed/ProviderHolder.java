package unnamed;

import java.util.List;

public final class ProviderHolder implements ValueSupplier {
  /**
   * Shared instance; get() keeps no state and delegates to DefaultValues.
   */
  public static final ProviderHolder instance = new ProviderHolder();

  @Override
  public final Object get() {
    // the list itself is not used here
    List values = ListHolder.values;
    return DefaultValues.create();
  }
}
