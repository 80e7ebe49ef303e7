/*
 * Makes clone() public and typed as BaseState; Object.clone copies shallowly, so a subclass's
 * object fields stay shared with the original.
 */
package oa;

/**
 * Base of the view states; clone() gives a copy of the subclass with its field values.
 */
public class BaseState implements Cloneable {
    @Override
    public BaseState clone() {
        try {
            return (BaseState) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
