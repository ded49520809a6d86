/*
 * Converts colours between CIE XYZ and Srlab2. The forward path mixes x, y and z into three
 * channels, companding each one, and then combines them linearly into L, a and b. toXyz goes the
 * other way: it offsets L·0.01 by a and b, undoes the companding and mixes the results back into
 * XYZ. registerConverters adds both directions to ConverterRegistry as Converter objects that cast
 * their input and call these functions.
 */
package color.space

import app.convert.Converter
import app.convert.ConverterRegistry
import color.base.ColorValue
import color.model.XyzColor
import color.util.cubeRoot

/**
 * 颜色空间：Srlab2Color
 *
 * @param lightness L 亮度/明度
 * @param chromaA   a 色度
 * @param chromaB   b 色度
 */
data class Srlab2Color(
    val lightness: Double,
    override val chromaA: Double,
    override val chromaB: Double
) : ColorSpace {

    override fun toString(): String = "Srlab2(L=$lightness, a=$chromaA, b=$chromaB)"

    /**
     * 转换为CIE XYZ颜色空间
     */
    fun toXyz(): XyzColor {
        val converter = ColorConverter
        // With a = b = 0, all three arguments equal L·0.01. For L = 100, each inverseCompand gives
        // 1, and the rows below yield about x 1.000141, y 1.000089 and z 0.999920.
        val c = converter.inverseCompand(lightness * 0.01 + 0.000904127 * chromaA + 0.000456344 * chromaB)
        val d = converter.inverseCompand(lightness * 0.01 - 0.000533159 * chromaA - 0.000269178 * chromaB)
        val e = converter.inverseCompand(lightness * 0.01 - 0.0058 * chromaB)

        var x = 5.435679 * c - 4.599131 * d + 0.163593 * e
        var y = -1.168090 * c + 2.327977 * d - 0.159798 * e
        var z = 0.037840 * c - 0.198564 * d + 1.160644 * e

        return XyzColor(x, y, z)
    }

    /**
     * Srlab2颜色空间的转换器及校正函数
     */
    companion object ColorConverter {

        /**
         * 注册颜色转换器
         */
        fun registerConverters() {
            // XYZ -> Srlab2
            ConverterRegistry.registerConverter(XyzColor::class, Srlab2Color::class, LabToSrlab2Mapper())
            // Srlab2 -> XYZ
            ConverterRegistry.registerConverter(Srlab2Color::class, XyzColor::class, Srlab2ToLabMapper())
        }

        /**
         * 伽马校正
         */
        fun compand(c: Double): Double {
            // The branches meet at the breakpoint: at c = 216/24389 the linear branch gives
            // 216/2700 = 0.08, the value inverseCompand tests. Also, compand(1.0) = 1.16 − 0.16 =
            // 1.0.
            val EPSILON = 216.0 / 24389.0

            return if (c <= EPSILON) {
                c * 24389.0 / 2700.0
            } else {
                cubeRoot(c) * 1.16 - 0.16
            }
        }

        /**
         * 逆伽马校正
         */
        private fun inverseCompand(c: Double): Double {
            // Mirrors compand branch by branch, so inverseCompand(compand(c)) returns c up to
            // rounding; for example, 1.0 maps to (1.16/1.16)³ = 1.0.
            return if (c <= 0.08) {
                c * 2700.0 / 24389.0
            } else {
                ((c + 0.16) / 1.16).let { it * (it * it) }
            }
        }

        /**
         * 将XYZ颜色转换为Srlab2颜色空间
         */
        fun XyzColor.toSrlab2(): Srlab2Color {
            val comp = compand(0.320530 * x + 0.636920 * y + 0.042560 * z)
            val compYl = compand(0.161987 * x + 0.756636 * y + 0.081376 * z)
            val compYs = compand(0.017228 * x + 0.108660 * y + 0.874112 * z)

            val l = 37.095 * comp + 62.9054 * compYl - 0.0008 * compYs
            val a = 663.4684 * comp - 750.5078 * compYl + 87.0328 * compYs
            val b = 63.9569 * comp + 108.4576 * compYl - 172.4152 * compYs

            return Srlab2Color(l, a, b)
        }

        /**
         * 将XYZ颜色转换为Srlab2
         */
        class LabToSrlab2Mapper : Converter {
            override fun convert(value: ColorValue): ColorValue {
                val xyzColor = value as XyzColor
                // toSrlab2 is an extension declared inside the companion, so it is callable only
                // with ColorConverter in scope as receiver; an input that is not an XyzColor makes
                // the cast above throw ClassCastException.
                return with(ColorConverter) { xyzColor.toSrlab2() }
            }
        }

        /**
         * 将Srlab2转换为XYZ
         */
        class Srlab2ToLabMapper : Converter {
            override fun convert(value: ColorValue): ColorValue {
                // A value that is not a Srlab2Color makes this cast throw ClassCastException.
                val srlab2 = value as Srlab2Color
                return srlab2.toXyz()
            }
        }
    }
}
