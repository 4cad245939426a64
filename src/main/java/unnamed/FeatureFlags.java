/*
 * An eagerly built singleton. isEnabled reads INSTANCE.zza(), which casts the supplier's result to
 * ze8, and returns that object's zza().
 */
package unnamed;

public final class FeatureFlags implements qp7 {
  public static final FeatureFlags INSTANCE = new FeatureFlags();
  public final qp7 supplier;
  
  public FeatureFlags() {
    supplier = fq7.a(fq7.b(new bf8()));
  }

  public static boolean isEnabled() {
    return INSTANCE.zza().zza();
  }

  @Override
  public final ze8 zza() {
    return (ze8) supplier.zza();
  }
}
