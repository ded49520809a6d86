/*
 * Holds a graph of Color classes linked by converters and converts a color by running the
 * converters along a found path. registerConverter adds edges, and convert reuses a chain from
 * chainCache or asks findPath for one, caches it, then applies each step in order.
 */
package app.convert

import color.Color
import kotlin.reflect.KClass

object ConverterRegistry {

    data class ConversionEdge(
        val from: KClass<out Color>,
        val to: KClass<out Color>,
        val converter: Converter<Color, Color>,
    )

    /**
     * Each edge is filed under both its from class and its to class.
     */
    @JvmField
    val edges: MutableMap<KClass<out Color>, MutableSet<ConversionEdge>> = mutableMapOf()
    @JvmField
    val chainCache: HashMap<Pair<KClass<out Color>, KClass<out Color>>, List<Converter<Color, Color>>> = hashMapOf()

    init {
        ConverterInitializer.initialize()
    }

    @JvmStatic
    fun registerConverter(
        from: KClass<out Color>,
        to: KClass<out Color>,
        converter: Converter<Color, Color>,
    ) {
        val edge = ConversionEdge(from, to, converter)
        edges[from]?.add(edge) ?: run {
            edges[from] = mutableSetOf(edge)
        }
        edges[to]?.add(edge) ?: run {
            edges[to] = mutableSetOf(edge)
        }
    }

    @JvmStatic
    fun convert(fromColor: Color, toType: KClass<out Color>): Color? {
        // 尝试从缓存中获取转换路径。
        val chain = chainCache[fromColor::class to toType]
            ?: run {
                // 如果缓存中没有，查找转换路径。
                val path = findPath(fromColor::class, toType)
                // Failed searches are not cached, so each later call for the same pair searches
                // again.
                if (path == null) {
                    // 如果没有找到转换路径，返回null。
                    return null
                }
                // 将找到的转换路径存储在缓存中。
                val contentTypeUtil =
                    fromColor::class to toType
                chainCache[contentTypeUtil] = path
                path
            }
        var color: Color = fromColor
        for (converter in chain) {
            // 逐个应用转换器。
            color = converter.convert(color)
        }
        return color
    }


    /**
     * This is a breadth-first search, so the first path reaching to uses the fewest converters. It
     * starts from a from-to-from identity edge, which drop(1) removes, so when from equals to the
     * result is an empty list and convert returns the color unchanged.
     */
    fun findPath(from: KClass<out Color>, to: KClass<out Color>): List<Converter<Color, Color>>? {

        val visited = hashSetOf<ConversionEdge>()
        val queue: ArrayDeque<List<ConversionEdge>> = ArrayDeque(
            listOf(
                listOf(
                    ConversionEdge(from, from, Converter<Color, Color> { it })
                )
            )
        )

        while (!queue.isEmpty()) {
            val path = queue.removeFirst()
            val current = path.last()
            if (current.to == to) {
                return path.drop(1)
                    .map { it.converter }
            }
            // visited holds edges rather than classes, so each edge is expanded at most once.
            if (!visited.contains(current)) {
                visited.add(current)
                // Extends the path with every edge filed under the current edge's target class,
                // and a class with no edges ends that branch.
                val edges = edges[current.to] ?: continue
                val newPaths = edges.map { newEdge ->
                    path + newEdge
                }
                queue.addAll(newPaths)
            }
        }

        return null
    }

}
