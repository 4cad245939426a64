/*
 * Contract for an ad component that exposes a state, a callback setter and its delegate.
 */
package unnamed;

public interface AdController extends AdComponent {

    int getState();

    void setCallback(ControllerCallback callback);

    ControllerDelegate getController();

}
