// Stand-in for Create: Pair.
package com.simibubi.create.foundation.utility;

/**
 * Immutable here; Create's Pair has setFirst and setSecond.
 */
public record Pair<F, S>(F getFirst, S getSecond) {
    public static <F, S> Pair<F, S> of(F first, S second) {
        return new Pair<>(first, second);
    }
}
