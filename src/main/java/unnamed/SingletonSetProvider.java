/*
 * Each zzb call builds an immutable one-element set holding a te4 made from provider's qh4 and
 * AppConfig.f, passes it to oj7.b, then returns it.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements ObjectFactory {
  public final Provider provider;

  public SingletonSetProvider(final Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object zzb() {
    Set set = Collections.singleton(new te4(((qh4) provider.zzb()), AppConfig.f));
    oj7.b(set);
    return set;
  }
}
