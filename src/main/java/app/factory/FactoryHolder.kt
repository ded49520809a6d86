package app.factory

import S5s5.sS5s5s5Sssss5_2

/**
 * Holds one process-wide contextual factory, built from five separate calls when this object is
 * first accessed.
 */
object FactoryHolder {
    val instance: ContextualFactory = DefaultContextualFactory(
        sS5s5s5Sssss5_2.Ss5(),
        sS5s5s5Sssss5_2.Ss5(),
        sS5s5s5Sssss5_2.Ss5(),
        sS5s5s5Sssss5_2.Ss5(),
        sS5s5s5Sssss5_2.Ss5()
    )
}
