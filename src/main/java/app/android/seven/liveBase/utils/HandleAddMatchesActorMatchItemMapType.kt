/*
 * Captures Map<String, MatchItem> as a Gson TypeToken for deserializing keyed matches.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MatchItem

import com.google.gson.reflect.TypeToken

class HandleAddMatchesActorMatchItemMapType internal constructor() : TypeToken<Map<String, out MatchItem>>() {}
