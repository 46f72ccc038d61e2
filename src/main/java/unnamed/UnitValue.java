/*
 * A singleton standing for "no value", the result type of the frames that SuspendBlock.create
 * builds.
 */
package unnamed;

public enum UnitValue {
	INSTANCE
}
