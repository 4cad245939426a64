/*
 * A single-method action contract: execute takes no input and returns nothing.
 */
package unnamed;

public interface Task {

    void execute();
}
