/*
 * Captures the generic type Map<String, TournamentsItem> as a Gson TypeToken for map
 * deserialization.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.TournamentsItem

import com.google.gson.reflect.TypeToken

class HandleAddMatchesActorTournamentsItemMapType internal constructor() : TypeToken<Map<String, out TournamentsItem>>() {}
