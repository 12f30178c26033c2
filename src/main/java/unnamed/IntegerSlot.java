/*
 * Integer-typed Slot that passes 1 and the given index to the Slot constructor.
 */
package unnamed;

public class IntegerSlot extends Slot<Integer> {
    public IntegerSlot(Integer index) {
        super(1, index);
    }
}
