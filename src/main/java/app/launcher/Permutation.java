package app.launcher;

import java.util.Arrays;
import java.util.Random;

/**
 * Represents a permutation of a list of items
 */
public final class Permutation {
    public final Random random;
    public final int[] forward;
    public final int[] inverse;

    public Permutation() {
        this(new Random());
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }

    /**
     * @param forward total order of items
     * @param random  used for permutation creation
     */
    public Permutation(int[] forward, Random random) {
        this.forward = forward;
        this.random = random;

        // forward must hold each of 0 to length - 1 exactly once; inverse[v] is then the position
        // of value v.
        this.inverse = new int[forward.length];
        for (int i = 0; i < forward.length; ++i) {
            inverse[forward[i]] = i;
        }
    }

    /**
     * Extend the number of items in the permutation
     *
     * The new items are inserted at random positions and take the values 0 to count - 1
     * in random order; existing non-negative values are shifted up by count.
     *
     * @param count number of items to add
     * @return new Permutation including added items
     */
    public final Permutation extend(int count) {
        // insertAt holds gap positions 0 to forward.length; order is built as a random ordering of
        // 0 to count - 1.
        int[] insertAt = new int[count];
        int[] order = new int[count];

        for (int i = 0; i < count; ++i) {
            insertAt[i] = random.nextInt(forward.length + 1);
            // Inside-out shuffle: each new value goes to a random slot and that slot's old value
            // moves to the end.
            int swap = random.nextInt(i + 1);

            order[i] = order[swap];
            order[swap] = i;
        }

        // Sorted so that the gaps can be merged in one pass, left to right.
        Arrays.sort(insertAt);

        int[] nForward = new int[forward.length + count];

        int insertIndex = 0;
        int insertValue = 0;

        for (int i = 0; i < nForward.length; ++i) {
            // insertValue does not advance on an insert, so several items drawn for the same gap
            // land next to each other.
            if (insertIndex < count && insertValue == insertAt[insertIndex]) {
                nForward[i] = order[insertIndex];
                ++insertIndex;
            } else {
                // Example: forward [0, 1], count 1, gap 1 gives [1, 0, 2].
                nForward[i] = forward[insertValue++];

                if (nForward[i] >= 0) {
                    nForward[i] += count;
                }
            }
        }

        // The new generator is seeded from this one, so a seeded Permutation extends the same way
        // on every run.
        return new Permutation(nForward, new Random(random.nextLong()));
    }
}
