// Stands in for the objectdraw library: random ints from low to high, both included.
package objectdraw;

import java.util.Random;

public class RandomIntGenerator {
    private final Random random = new Random();
    private final int low;
    private final int high;

    public RandomIntGenerator(int low, int high) {
        this.low = low;
        this.high = high;
    }

    public int nextValue() {
        return low + random.nextInt(high - low + 1);
    }
}
