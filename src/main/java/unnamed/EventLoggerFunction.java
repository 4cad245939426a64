/*
 * Script-callable native function registered as internal.eventLogger. It checks for three
 * arguments and evaluates each in the calling scope. It then forwards an action name, a time and a
 * parameter map to the EventLogger, and always returns undefined.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLoggerFunction extends NativeFunction {
  public final EventLogger eventLogger;

  public EventLoggerFunction(EventLogger eventLogger) {
    super("internal.eventLogger");
    this.eventLogger = eventLogger;
  }

  @Override
  public final Value call(Scope scope, List args) {
    Values.checkArgCount(name, 3, args);

    String actionStringValue = scope.evaluate((Value)args.get(0)).getString();
    // Any fraction left after Values.truncate is dropped by the cast to long.
    long actionTimeValue = (long)Values.truncate(scope.evaluate((Value)args.get(1)).getNumber());
    Value actionParamsValue = scope.evaluate((Value)args.get(2));
    // A third argument that is not an ObjectValue becomes an empty map instead of raising an
    // error.
    Map actionParamValue = actionParamsValue instanceof ObjectValue ? Values.toMap((ObjectValue)actionParamsValue) : new HashMap();
    eventLogger.logEvent(actionStringValue, actionTimeValue, actionParamValue);
    return Value.UNDEFINED;
  }
}
