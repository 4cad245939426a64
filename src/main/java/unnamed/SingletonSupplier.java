package unnamed;

import java.util.List;

public final class SingletonSupplier
  implements Supplier
{
  /**
   * Shared instance; get() ignores the value it reads from ListRegistry.entries.
   */
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();
  
  @Override
  public final Object get()
  {
    // Reading the field makes sure its class is initialized.
    List list = ListRegistry.entries;
    return ObjectCryptoLibraryImpl.emptyList();
  }
}
