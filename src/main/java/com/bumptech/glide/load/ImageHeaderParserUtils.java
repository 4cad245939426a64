/*
 * Runs a list of image header parsers in order over one image source and returns the first
 * orientation other than -1, or the first type other than UNKNOWN. Each public entry point wraps
 * its source (file descriptor rewinder, stream or byte buffer) in an OrientationReader or
 * TypeReader callback, which runs one parser and, for streams and descriptors, restores the source
 * afterwards. getOrientationInternal and getTypeInternal only loop and stop at the first definite
 * answer. Streams are marked before the loop so that each reset returns to the same byte.
 */
package com.bumptech.glide.load;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public abstract class ImageHeaderParserUtils {
    /**
     * Reads orientation from a file descriptor. For each parser, a new buffered stream is opened
     * on the descriptor the rewinder returns, so no parser sees bytes another one has already
     * consumed.
     */
    public static int getOrientation(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorSource, final ArrayPool bytePool) throws IOException {
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream pooledBufferedInputStream = null;
                int orientation;
                try {
                    pooledBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorSource.rewindAndGet().getFileDescriptor()), bytePool);
                    orientation = imageHeaderParser.getOrientation(pooledBufferedInputStream, bytePool);
                } catch (Throwable th) {
                    if (pooledBufferedInputStream != null) {
                        try {
                            pooledBufferedInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    parcelFileDescriptorSource.rewindAndGet();
                    throw th;
                }
                try {
                    pooledBufferedInputStream.close();
                } catch (IOException ignored) {
                }
                parcelFileDescriptorSource.rewindAndGet();
                return orientation;
            }
        });
    }

    /**
     * A null stream gives -1 without running any parser. Every parser reads the same stream, so it
     * must support mark/reset; a stream that does not is wrapped in a pooled buffered stream
     * first.
     */
    public static int getOrientation(final List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool bytePool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, bytePool);
        }
        // Allow up to 5 MB to be read before the stream is reset for the next parser.
        inputStream.mark(5242880);
        final InputStream inputStream2 = inputStream;
        return getOrientationInternal(list, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                // Reset sits in finally, so the stream returns to the mark even when a parser
                // throws, and the next parser starts at the same byte. If a parser read past the
                // mark limit, reset may itself throw IOException.
                try {
                    return imageHeaderParser.getOrientation(inputStream2, bytePool);
                } finally {
                    inputStream2.reset();
                }
            }
        });
    }

    /**
     * Asks each parser in list order and returns the first answer other than -1. For example,
     * answers -1, 3, 6 give 3, and the third parser is never called. An empty list, or all -1
     * answers, gives -1; an exception from a reader ends the loop and propagates.
     */
    public static int getOrientationInternal(List<ImageHeaderParser> list, OrientationReader parserIntCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = parserIntCallback.getOrientationAndRewind(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Type counterpart of the descriptor overload of getOrientation, with the same per-parser
     * open, close and rewind. The parser's getType takes only the stream, so bytePool serves just
     * the buffer.
     */
    public static ImageHeaderParser.ImageType getType(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorSource, final ArrayPool bytePool) throws IOException {
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream pooledBufferedInputStream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    pooledBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorSource.rewindAndGet().getFileDescriptor()), bytePool);
                    imageType = imageHeaderParser.getType(pooledBufferedInputStream);
                } catch (Throwable th) {
                    if (pooledBufferedInputStream != null) {
                        try {
                            pooledBufferedInputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    parcelFileDescriptorSource.rewindAndGet();
                    throw th;
                }
                try {
                    pooledBufferedInputStream.close();
                } catch (IOException ignored) {
                }
                parcelFileDescriptorSource.rewindAndGet();
                return imageType;
            }
        });
    }

    /**
     * A null stream gives UNKNOWN without consulting any parser. Otherwise this uses the same
     * mark-and-reset scheme as the stream overload of getOrientation.
     */
    public static ImageHeaderParser.ImageType getType(final List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool bytePool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, bytePool);
        }
        // Allow up to 5 MB to be read before the stream is reset for the next parser.
        inputStream.mark(5242880);
        final InputStream inputStream2 = inputStream;
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(inputStream2);
                } finally {
                    inputStream2.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN. Nothing is marked or rewound here: every parser receives the
     * same ByteBuffer object, in whatever position the previous parser left it.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getTypeInternal(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.getType(byteBuffer);
            }
        });
    }

    public static ImageHeaderParser.ImageType getTypeInternal(List<ImageHeaderParser> list, TypeReader parserTypeCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType imageType = parserTypeCallback.getTypeAndRewind(list.get(i));
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Implementations run one parser on their source and return its answer. getOrientationInternal
     * hands the same callback every parser in turn, so any restoring of the source has to happen
     * inside it.
     */
    public interface OrientationReader {
        int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public interface TypeReader {
        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
