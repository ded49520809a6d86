/*
 * Supplies RandomSource with the calling thread's ThreadLocalRandom instance on each call.
 */
package app.random

import random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider: RandomSource() {
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
