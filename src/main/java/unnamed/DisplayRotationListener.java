/*
 * Reports the default display's rotation to one observer at a time. register() stores the
 * observer, subscribes this object to display events, and pushes the current rotation at once.
 * Later change events for the default display push it again, until unregister() unsubscribes and
 * drops the observer.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayRotationListener
  implements DisplayManager.DisplayListener, DisplayWatcher
{
  public DisplayObserver listener;
  public final DisplayManager displayManager;
  
  public DisplayRotationListener(DisplayManager dm)
  {
    displayManager = dm;
  }
  
  public static DisplayWatcher create(Context context)
  {
    DisplayManager manager = 
      (DisplayManager)context
      .getSystemService(Context.DISPLAY_SERVICE);
    // Returns null rather than throwing when the display service is unavailable, so callers must
    // check the result.
    return manager != null ? new DisplayRotationListener(manager) : null;
  }
  
  @Override
  public final void register(DisplayObserver observer)
  {
    // The observer is stored before subscribing so that a change event arriving right after
    // registration already finds it.
    listener = observer;
    displayManager.registerDisplayListener(this, 
      HandlerUtils.createHandler(null));
    
    // The first rotation is pushed at once, so the observer need not wait for a change event to
    // learn the current state.
    Display display = getDefaultDisplay();
    DisplayUtils.setRotation(observer
      .callback, display);
  }
  
  public final Display getDefaultDisplay() {
    return displayManager.getDisplay(Display.DEFAULT_DISPLAY);
  }
  
  @Override
  public final void unregister()
  {
    displayManager.unregisterDisplayListener(this);
    listener = null;
  }
  
  @Override
  public final void onDisplayAdded(int displayId)
  {
  }
  
  @Override
  public final void onDisplayRemoved(int displayId) {}
  
  @Override
  public final void onDisplayChanged(int displayId)
  {
    // The field is read once into a local, so a concurrent unregister() cannot null it between the
    // check and the use.
    DisplayObserver listener = this.listener;
    // Events for other displays are ignored, as are any that arrive after unregister() has cleared
    // the observer.
    if ((listener != null) && (displayId == Display.DEFAULT_DISPLAY)) {
      Display display = getDefaultDisplay();
      DisplayUtils.setRotation(listener
        .callback, display);
    }
  }
}
