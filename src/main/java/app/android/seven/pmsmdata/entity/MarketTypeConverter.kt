/*
 * Turns integer lists into Gson JSON text and parses such text back into lists.
 */
package app.android.seven.pmsmdata.entity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MarketTypeConverter {

    fun fromIntList (data : List<Int>) : String  {
        return Gson().toJson(data)
    }


    fun fromString(data: String): List<Int> {
        // TypeToken keeps the element type that erasure drops.
        val listType = object : TypeToken<ArrayList<Int>>() {}.type
        return Gson().fromJson(data, listType)
    }
}
