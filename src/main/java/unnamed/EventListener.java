/*
 * Callback interface with ten methods, covering requests, responses, progress, samples, ranges,
 * payloads, transfers, timed values, warnings and errors.
 */
package unnamed;

public interface EventListener {

    void onRequest(Message2 message);

    void onProgress(int count, long elapsed);

    void onSample(long offset, int count);

    void onResponse(Message2 message);

    void onError(Exception exception);

    void onRange(String name, long start, long end);

    void onEvent(Payload payload);

    void onTransfer(Target target, Status status);

    void onValue(Object value, long time);

    void onWarning(String message);
}
