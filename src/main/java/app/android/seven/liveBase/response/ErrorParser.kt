/*
 * Holds an error's optional numeric code, its message and optional LiveMatchErrorItem details.
 */
package app.android.seven.liveBase.response

data class ErrorParser(val code:Int?,val message:String,var details:List<LiveMatchErrorItem>?= emptyList())
