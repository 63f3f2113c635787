/*
 * Captures the generic type Map<String, CategoriesItem> as a Gson TypeToken for map
 * deserialization.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.CategoriesItem

import com.google.gson.reflect.TypeToken

class HandleAddMatchesActorCategoriesItemMapType internal constructor() : TypeToken<Map<String, out CategoriesItem>>() {}
