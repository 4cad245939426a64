/*
 * A shared stateless instance whose zza returns n88.G() on each call.
 */
package unnamed;

public final class EmptyListSupplier implements i95 {
  public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

  @Override
  public final Object zza() {
    return n88.G();
  }
}
