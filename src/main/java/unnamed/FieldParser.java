package unnamed;

/**
 * Reads unknown proto fields from a reader and stores them in a message.
 */
public abstract class FieldParser {

  public abstract boolean shouldMerge(he7 reader);

  /** Puts a varint field. */
  public abstract void putVarint(Object msg, int position, long value);

  /** Puts a fixed64 field. */
  public abstract void putLong(Object msg, int position, long value);

  /** Puts a bytes/string field. */
  public abstract void putBytes(Object msg, int position, ab7 value);

  /** Puts a group field. */
  public abstract void putObject(Object msg, int position, Object value);

  public abstract Object getBuilder(Object msg);

  public abstract Object makeImmutable(Object msg);

  public abstract void writeTo(Object msg, qb7 writer);

  public abstract Object mergeFrom(Object typeA, Object typeB);

  public abstract void makeMutable(Object message);

  public abstract int getSerializedSize(Object message);

  public abstract int getSerializedSizeNoCache(Object message);

  /** Puts a fixed32 field. */
  public abstract void putInt(Object message, int position, int value);

  /** Returns a new instance that collects the fields of a group. */
  public abstract Object newInstance();

  public abstract Object newInstanceCopy(Object message);

  public abstract void mergeUnknown(Object source, Object target);

  public abstract void copyUnknown(Object source, Object target);

  /**
   * Reads one field into msg; returns false when an end-group tag is read.
   */
  public final boolean parseField(Object msg, he7 reader) {
    try {
      // Read the tag.
      final int tag = reader.c();
      // The low three bits are the wire type and the rest is the field number. For example, tag 26
      // gives field 3 with wire type 2.
      final int fieldNumber = tag >>> 3;
      final int wireType = tag & 0x07;
        switch (wireType) {
          case 0:
            putVarint(msg, fieldNumber, reader.e());
            break;
          case 2:
            putBytes(msg, fieldNumber, reader.i());
            break;
          case 5:
            putInt(msg, fieldNumber, reader.b());
            break;
          case 1:
            putLong(msg, fieldNumber, reader.zzk());
            break;
          case 3:
            {
              // Group fields are collected into a fresh instance until the matching end-group tag
              // is read.
              Object group = newInstance();
              // End-group tag for this field number.
              final int endGroup = (fieldNumber << 3) | 4;
              // The loop stops when reader.zzc() returns Integer.MAX_VALUE or a nested end-group
              // makes parseField return false.
              while (reader.zzc() != Integer.MAX_VALUE && parseField(group, reader)) {}
              // A group that ends on any tag other than its own end-group tag is rejected with
              // vc7.b().
              if (endGroup != reader.c()) {
                throw vc7.b();
              }
              // The group is made immutable before it is attached to msg.
              makeImmutable(group);
              putObject(msg, fieldNumber, group);
              break;
            }
          case 4:
            // Wire type 4 ends the enclosing group's loop and does not store anything.
            return false;
          default:
            // Wire types 6 and 7 are rejected with vc7.a().
            throw vc7.a();
        }
        return true;
      } catch (Throwable thrown) {
      // Anything thrown, checked or not, is rethrown unchanged without being declared.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
