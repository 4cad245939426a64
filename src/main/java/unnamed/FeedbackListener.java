/*
 * A listener with start and progress hooks, query and update hooks that return vv0, and a settable
 * result Callback.
 */
package unnamed;

public interface FeedbackListener {
  void onStart();
  void onProgress(int i);
  vv0 onQuery(a90 option);
  vv0 onUpdate(a90 option,vv0 vv0);
  void setCallback(Callback callback);

  interface Callback {
    void onResult(vv0 result);
  }
}
