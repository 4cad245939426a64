/*
 * Runtime-visible annotation with two switches, serialize and deserialize, both true unless set
 * otherwise.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationFlags {
    boolean serialize() default true;
    boolean deserialize() default true;
}
