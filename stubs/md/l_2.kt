// Stand-in for the JSON library's table of primitive classes and their boxes.
package md

object l_2 {
    val a: Map<Class<*>, Class<*>> =
        listOf(Boolean::class, Byte::class, Char::class, Short::class, Int::class, Long::class, Float::class, Double::class)
            .associate { it.javaPrimitiveType!! to it.javaObjectType }
}
