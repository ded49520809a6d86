package random

import java.util.Random

/**
 * A source of java.util.Random instances; each subclass says which instance a caller gets.
 */
abstract class RandomSource {
    abstract fun getRandom(): Random
}
