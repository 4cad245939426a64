/*
 * Mapper that records its input on the completer as a failure, so the input must be a Throwable,
 * then returns an immediate null result.
 */
package unnamed;

public final class FailureForwarder implements Mapper {
    public final Completer completer;

    public FailureForwarder(Completer completer) {
        this.completer = completer;
    }

    @Override
    public final ServiceResult apply(Object obj) {
        this.completer.setFailure((Throwable) obj);
        return ServiceResults.immediate(null);
    }
}
