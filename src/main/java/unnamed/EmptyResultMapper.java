/*
 * Mapper that ignores its input and returns an immediate null result; it holds no state, so one
 * shared instance serves.
 */
package unnamed;

public final class EmptyResultMapper implements Mapper {
	public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

	@Override
	public final ServiceResult apply(Object obj) {
		return ServiceResults.immediate(null);
	}
}
