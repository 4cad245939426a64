/*
 * Both get and zzb return delegate.a() on each call. zzb exposes the result as Object for
 * ObjectFactory.
 */
package unnamed;

public final class DelegatingProvider implements ObjectFactory {
    public final wf5 delegate;

    public DelegatingProvider(wf5 delegate) {
      this.delegate = delegate;
    }

    public final ko2 get() {
      return delegate.a();
    }

    @Override
	public final Object zzb() {
      return delegate.a();
    }
  }
