/*
 * A ChildMessageBase built from MessageHolder's default instance.
 */
package unnamed;

public final class ChildMessageHolder extends ChildMessageBase implements MessageLiteOrBuilder {

    public ChildMessageHolder(CreateOptions createOptions) {
        super(MessageHolder.getDefaultInstance());
    }

}
