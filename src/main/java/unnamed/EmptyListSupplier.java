package unnamed;

import java.util.List;

public final class EmptyListSupplier implements i95 {
  public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

  @Override
  public final Object zza() {
    List list = ListHolder.a;
    return n88.G();
  }
}
