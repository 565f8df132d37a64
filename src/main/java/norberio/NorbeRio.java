/*
 * Holds two public static final int arrays, of two and seven entries, with no behaviour.
 */
package norberio;

public abstract class NorbeRio {
    public static final int[] primaryAttrs = {2130903666, 2130904099};
    public static final int[] secondaryAttrs = {16842931, 2130903683, 2130903684, 2130903685, 2130903730, 2130903739, 2130903740};
}
