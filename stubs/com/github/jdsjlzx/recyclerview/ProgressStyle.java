// Stand-in for LRecyclerView's (com.github.jdsjlzx, not served) progress-indicator styles.
package com.github.jdsjlzx.recyclerview;

public class ProgressStyle {
    public static final int SysProgress = -1;
    public static final int SquareSpin = 3;
    public static final int BallBeat = 5;
    public static final int BallClipRotate = 6;
}
