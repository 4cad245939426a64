/*
 * Each zzb call casts provider to rj7, takes its Set and wraps it in a new wf4.
 */
package unnamed;

import java.util.Set;

public final class SetProviderWrapper implements ObjectFactory {
  public final Provider provider;

  public SetProviderWrapper(final Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object zzb() {
    Set set = ((rj7) provider).zzb();
    return new wf4(set);
  }
}
