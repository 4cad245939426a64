/*
 * Message class built on GeneratedMessageLite. A shared DEFAULT_INSTANCE is created when the class
 * loads and handed to GeneratedMessageLite.E. J answers integer-coded requests with a builder, a
 * new instance, a value from GeneratedMessageLite.B or that default.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private int state;
    private ByteString primary;
    private ByteString secondary;

    public ProtoMessage() {
        // Both ByteString fields start out as the same ByteString.o reference.
        this.primary = ByteString.o;
        this.secondary = this.primary;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the runtime's per-message requests, selected by the operation index.
    @Override
    public final Object J(final int n, final Object o, final Object o2) {
        // Cases are offset by one: n of 1 gives byte 1, 3 the result of B, 4 a new message, 5 a
        // builder, 6 the default instance; any other n gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new ProtoMessageBuilder(null);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 2: {
                final Object[] array = {"", "", "", ""};
                return GeneratedMessageLite.B(DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte)1;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    static {
        // The assignment is evaluated as the argument, so DEFAULT_INSTANCE is already set when E
        // receives it.
        GeneratedMessageLite.E(ProtoMessage.class, DEFAULT_INSTANCE = new ProtoMessage());
    }
}
