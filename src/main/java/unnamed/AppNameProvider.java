/*
 * Supplies the application name as a String by reading a Context from the injected context
 * provider and passing it to AppNameUtil.
 */
package unnamed;

import android.content.Context;

public final class AppNameProvider implements ValueProvider {
  public final ContextProvider contextProvider;

  public AppNameProvider(ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppNameProvider create(ContextProvider contextProvider) {
    return new AppNameProvider(contextProvider);
  }

  /**
   * A null name from AppNameUtil is rejected through ProvisionChecks with this message and is
   * never returned.
   */
  public static String provideName(Context context) { return (String)ProvisionChecks.checkNotNull(AppNameUtil.getAppName(context), "Cannot return null from a non-@Nullable @Provides method"); }

  @Override
  public String get() { return provideName((Context)this.contextProvider.get()); }
}
