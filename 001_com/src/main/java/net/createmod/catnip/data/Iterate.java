/*
 * Holds a shared array for looping over both boolean values, true first.
 */
package net.createmod.catnip.data;

public final class Iterate {
    public static final boolean[] trueAndFalse = {true, false};

    private Iterate() {}
}
