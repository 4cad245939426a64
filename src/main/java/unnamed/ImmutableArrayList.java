/*
 * Wraps a backing array as a fixed list whose visible size is the length given, which may be
 * smaller than the array. Reads check the index against that length and reject null slots, and the
 * copy and internal-array methods expose the same first length slots.
 */
package unnamed;

public final class ImmutableArrayList
  extends ImmutableList
{
  /**
   * Shared empty instance over a zero-length array, so no new array is allocated for it.
   */
  public static final ImmutableList EMPTY = new ImmutableArrayList(new Object[0], 0);
  public final transient Object[] elements;
  public final transient int length;
  
  public ImmutableArrayList(Object[] elements, int length)
  {
    this.elements = elements;
    this.length = length;
  }
  
  @Override
  public final int copyIntoArray(Object[] destination, int start)
  {
    System.arraycopy(elements, 0, destination, start, length);
    // Returns the next free destination index: copying 3 elements with start 2 fills slots 2 to 4
    // and returns 5.
    return start + length;
  }
  
  @Override
  public final int internalArrayEnd()
  {
    return length;
  }
  
  @Override
  public final int internalArrayStart()
  {
    return 0;
  }
  
  @Override
  public final Object[] internalArray()
  {
    return elements;
  }
  
  @Override
  public final Object get(int index) {
    Indexes.checkIndex(index, length, "index");
    Object obj = elements[index];
    // Null slots are not allowed, so reaching one throws NullPointerException instead of returning
    // null.
    if (obj == null) throw new NullPointerException();
    return obj;
  }
  
  @Override
  public final int size() {
    return length;
  }
}
