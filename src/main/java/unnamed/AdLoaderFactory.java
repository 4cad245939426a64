/*
 * Builds an ads service on each get() call: it takes a Context from contextProvider and a string
 * from stringProvider, pairs them with the shared KeysetConfig, and returns a new AdsServiceImpl.
 * The casts fail with ClassCastException unless those providers are a ContextProvider and a
 * ConfigStringProvider.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderFactory
  implements ObjectFactory
{
  public final Provider rootProvider;
  
  public final Provider contextProvider;
  
  public final Provider stringProvider;
  
  public final Provider extraProvider;
  
  public AdLoaderFactory(Provider rootProvider, Provider contextProvider, Provider stringProvider, Provider extraProvider)
  {
    this.rootProvider = rootProvider;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.extraProvider = extraProvider;
  }
  
  @Override
  public final Object get()
  {
    Context context = ((ContextProvider)contextProvider).provideContext();
    
    String str = ((ConfigStringProvider)stringProvider).provideString();
    
    KeysetConfig keysetConfig = KeysetConfigs.shared;
    // Fails before construction if the shared config has not been set, so no service is built
    // around a null config.
    Checks.checkNotNull(keysetConfig);
    return new AdsServiceImpl(null, context, str, keysetConfig);
  }
}
