/*
 * Packs major, minor and patch into one Long at five decimal digits each: "3.0.10" folds through 3
 * and 300000 to 30000000010, above "3.0.1" at 30000000001.
 */
package ag

/**
 * Turns a dotted version into a number that orders as the versions do: "3.0.1" < "3.0.10" < "4.0".
 * Only major, minor and patch count; a missing or non-numeric part counts as 0.
 */
fun String.toVersionCode(): Long {
    val parts = split(".")
    return (0..2).fold(0L) { code, index ->
        code * 100_000 + (parts.getOrNull(index)?.toLongOrNull() ?: 0L)
    }
}
