/*
 * Gives an Int lightness its own type, and the companion names a fixed set of steps from 0 to
 * 1000.
 */
package app.theme2

@JvmInline
value class Shade(private val lightness: Int) {

    companion object {
        val shade0 = Shade(0)

        val shade10 = Shade(10)

        val shade20 = Shade(20)

        val shade50 = Shade(50)

        val shade100 = Shade(100)

        val shade200 = Shade(200)

        val shade300 = Shade(300)

        val shade400 = Shade(400)

        val shade500 = Shade(500)

        val shade600 = Shade(600)

        val shade650 = Shade(650)

        val shade700 = Shade(700)

        val shade800 = Shade(800)

        val shade900 = Shade(900)

        val shade950 = Shade(950)

        val shade1000 = Shade(1000)
    }

}
