/*
 * create() hands back whatever DefaultServiceProvider supplies, while get() returns a new
 * ServiceImpl on each call.
 */
package unnamed;

public final class DefaultFactory
  implements ObjectFactory
{
  public static DefaultFactory create()
  {
    return DefaultServiceProvider.provide();
  }
  
  @Override
  public final Object get()
  {
    return new ServiceImpl();
  }
}
