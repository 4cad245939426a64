/*
 * Static factories that each create a fresh ChainedBuilder, set one value through a BaseBuilder
 * setter, and cast the result back to ChainedBuilder so calls can be chained.
 */
package unnamed;

public class ChainedBuilder
        extends BaseBuilder {
    public static ChainedBuilder withClass(Class value) {
        return (ChainedBuilder)new ChainedBuilder().setResourceClass(value);
    }

    public static ChainedBuilder withKey(Key value) {
        return (ChainedBuilder)new ChainedBuilder().setKey(value);
    }

    public static ChainedBuilder withOption(Option value) {
        return (ChainedBuilder)new ChainedBuilder().setOption(value);
    }



}
