package unnamed;

import java.io.InputStream;

/**
 * Yields null without reading or closing the stream.
 */
public final class EmptyResultMapper implements Mapper {
	public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

	@Override
	public final ServiceResult apply(Object obj) {
		InputStream inputStream = (InputStream) obj;
		return ServiceResults.immediate(null);
	}
}
