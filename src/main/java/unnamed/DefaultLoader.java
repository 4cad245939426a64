/*
 * Constructs its gc7 base with the value from dg7.M() and adds no members.
 */
package unnamed;

public final class DefaultLoader extends gc7 implements ud7 {
  public DefaultLoader(vf7 source) {
    super(dg7.M());
  }
}
