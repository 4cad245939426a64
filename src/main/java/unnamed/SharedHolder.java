/*
 * Holds one eagerly created SharedInstance that is shared by all callers and returned by
 * getInstance.
 */
package unnamed;

public abstract class SharedHolder {
    public static final SharedInstance instance = new SharedInstance();

    public static SharedInstance getInstance() {
        return instance;
    }
}
