/*
 * One eagerly created DispatcherBase for the whole process; getInstance and the field return the
 * same object.
 */
package unnamed;

public final class SharedDispatcher extends DispatcherBase {
	public static final SharedDispatcher instance = new SharedDispatcher();
	
	public static SharedDispatcher getInstance() {
		return instance;
	}
}
