// Stand-in for the JSON library's entry point, handing on to Gson.
package kd

import com.google.gson.Gson
import java.lang.reflect.Type

class j_2 {
    private val gson = Gson()

    fun <T> b(json: String, type: Type): T = gson.fromJson(json, type)
}
