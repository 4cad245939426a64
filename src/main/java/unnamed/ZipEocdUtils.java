/*
 * Finds a ZIP archive's end of central directory record at the tail of a file, and reads or
 * patches the central directory size and offset stored in it. findEndRecord returns a
 * little-endian slice that starts at the record, paired with the record's offset in the file. The
 * field helpers take such a buffer and address fields relative to its current position. Every
 * helper rejects buffers that are not little-endian, because the format stores its integers that
 * way.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ZipEocdUtils {

    public static long getCentralDirectorySize(ByteBuffer zipEndOfCentralDirectory) {
        checkLittleEndian(zipEndOfCentralDirectory);
        // The central directory size sits 12 bytes into the record and is read as an unsigned
        // 32-bit value.
        return getUnsignedInt(zipEndOfCentralDirectory, zipEndOfCentralDirectory.position() + 12);
    }

    public static void setCentralDirectoryOffset(ByteBuffer zipEndOfCentralDirectory, long offset) {
        checkLittleEndian(zipEndOfCentralDirectory);
        int eocdCentralDirectoryOffsetFieldOffset = zipEndOfCentralDirectory.position() + 16;
        // Accepts 0 to 4294967295; the int cast keeps the low 32 bits, so 3000000000 is stored as
        // a negative int that getUnsignedInt reads back as 3000000000, and the absolute putInt
        // leaves the position unchanged.
        if (offset < 0L || offset > 4294967295L) {
            throw new IllegalArgumentException("uint32 value of out range: " + offset);
        }
        zipEndOfCentralDirectory.putInt(eocdCentralDirectoryOffsetFieldOffset, (int) offset);
    }

    public static Pair findEndRecord(RandomAccessFile fd) throws IOException {
        long fileSize = fd.length();
        // 22 bytes is the fixed part of the record, so a shorter file cannot hold one.
        if (fileSize < 22L) {
            return null;
        } else {
            // First try without an archive comment, then with the largest possible one
            Pair result = findEndRecordInRange(fd, 0);
            return result != null ? result : findEndRecordInRange(fd, 65535);
        }
    }

    public static Pair findEndRecordInRange(RandomAccessFile fd, int maxCommentLength) throws IOException {
        long fileSize = fd.length();
        if (fileSize < 22L) {
            return null;
        } else {
            // For a 100-byte file with maxCommentLength 65535 this is min(65535, 78) = 78, giving
            // a 100-byte buffer that covers the whole file; with 0, only the last 22 bytes are
            // read.
            long maxEocdSize = Math.min(maxCommentLength, fileSize - 22L);
            ByteBuffer buffer = ByteBuffer.allocate((int) maxEocdSize + 22);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            long bufferOffsetInFile = fileSize - (long) buffer.capacity();
            fd.seek(bufferOffsetInFile);
            fd.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
            checkLittleEndian(buffer);
            int eocdStartPos = -1;
            int maxCommentStart = buffer.capacity() - 22;
            if (maxCommentStart >= 0) {
                int eocdStartMax = Math.min(maxCommentStart, 65535);

                // Scans from the latest possible start backward, so the hit nearest the end wins.
                // A signature counts only when the comment length field at offset 20 equals the
                // bytes after the 22-byte record, which rejects signature bytes found inside a
                // comment. A record followed by a 5-byte comment is found at maxCommentStart - 5,
                // with the field reading 5.
                for (int expectedCommentLength = 0; expectedCommentLength <= eocdStartMax; ++expectedCommentLength) {
                    int eocdStart = maxCommentStart - expectedCommentLength;
                    int headerSignature = buffer.getInt(eocdStart);
                    // 0x06054b50 is the end of central directory signature
                    if (headerSignature == 101010256) {
                        // The char cast reads the 16-bit field as unsigned, so lengths above 32767
                        // do not come out negative.
                        int actualCommentLength = (char) buffer.getShort(eocdStart + 20);
                        if (actualCommentLength == expectedCommentLength) {
                            eocdStartPos = eocdStart;
                            break;
                        }
                    }
                }
            }
            if (eocdStartPos == -1) {
                return null;
            } else {
                buffer.position(eocdStartPos);
                // The slice starts at the record, but slice() returns a big-endian buffer, so the
                // order must be set again.
                ByteBuffer eocd = buffer.slice();
                eocd.order(ByteOrder.LITTLE_ENDIAN);
                long eocdStartPositionInFile = bufferOffsetInFile + (long) eocdStartPos;
                return Pair.create(eocd, eocdStartPositionInFile);
            }
        }
    }

    public static long getCentralDirectoryOffset(ByteBuffer zipEndOfCentralDirectory) {
        checkLittleEndian(zipEndOfCentralDirectory);
        return getUnsignedInt(zipEndOfCentralDirectory, zipEndOfCentralDirectory.position() + 16);
    }

    public static long getUnsignedInt(ByteBuffer source, int fieldOffset) {
        int result = source.getInt(fieldOffset);
        // The mask undoes sign extension: an int of -1 becomes 4294967295.
        return (long) result & 0xFFFFFFFFL;
    }

    public static void checkLittleEndian(ByteBuffer source) {
        if (source.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }
}
