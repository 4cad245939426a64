package unnamed;

public final class SingletonSupplier
  implements Supplier
{
  /**
   * Shared instance; get() keeps no state.
   */
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();
  
  @Override
  public final Object get()
  {
    return ObjectCryptoLibraryImpl.emptyList();
  }
}
