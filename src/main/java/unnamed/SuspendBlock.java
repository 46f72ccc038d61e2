/*
 * A suspend frame that can also build a fresh frame for a value and a completion through create.
 */
package unnamed;

public abstract class SuspendBlock extends SuspendFrame {
	public SuspendBlock(int arity, Resumable completion) {
		super(completion);
	}

	public abstract Resumable<UnitValue> create(Object value, Resumable<?> completion);
}
