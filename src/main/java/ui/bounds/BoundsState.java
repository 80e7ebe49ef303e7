/*
 * Holds four edge coordinates and a scale as public mutable floats.
 */
package ui.bounds;

import oa.BaseState;

public class BoundsState extends BaseState
        implements Cloneable {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float scale;
}
