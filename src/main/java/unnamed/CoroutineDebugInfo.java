/*
 * An annotation kept at run time, so its four values can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CoroutineDebugInfo {
	String c();

	String f();

	int[] l();

	String m();
}
