// Stand-in for the data store library's Preferences: the stored values by name.
package w0

data class d_2(val asMap: Map<String, Any?> = emptyMap())
