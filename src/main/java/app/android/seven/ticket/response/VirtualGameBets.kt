/*
 * Holds one bet from a virtual game ticket and turns its loosely typed value, eventValue and
 * outcome drawn data into display text or a number. The text getters pass strings through and
 * otherwise JSON-encode with Gson and strip square brackets. The keno variants also drop ".0", and
 * kenoDrawnValues checks eventValue first, then outcome drawn.
 */
package app.android.seven.ticket.response

import com.google.gson.Gson

data class VirtualGameBets(
	var status: TicketStatus,
	var category: String,
	var typeValue: String,
	var value: Any,
	var eventId: Int,
	var type: Int,

	var bet: BetInfo?,
	var odd: Double?,
	var winnings: Double,
	var possibleWin: Double,
	var outcome: VirtualOutcome?,

	var eventValue: String,
	var system: Double?,

) {

	val luckyValues: String
		get() {
			return if (value is String){
				value as String
			}else {
				// For example, JSON [1,2] becomes "1,2".
				Gson().toJson(value).replace("[","").replace("]","")
			}
		}

	val luckyEventValues: String
		get() {
			return try{
				// Round-tripping the string through JSON returns its text; the catch returns the
				// encoded form without brackets instead.
				val jsonValue = Gson().toJson(eventValue)
				Gson().fromJson(jsonValue, String::class.java)


			}catch(e: Exception){
				val jsonValue = Gson().toJson(eventValue)
				val value = jsonValue.replace("[","").replace("]","")
				e.printStackTrace()
				value
			}
		}

	val drawn: String
		get() {
			 return if (outcome?.drawn is String){
				 outcome?.drawn as String
			 }else {
				 Gson().toJson(outcome?.drawn).replace("[","").replace("]","")
			 }
		}

	val vpsValues: Int
		get() {
			// An Int is used as is, a Double is truncated, a String is parsed, and any other type
			// gives 0.
			return if (value is Int){
				value as Int
			}
			else if (value is Double){
				(value as Double).toInt()
			}
			else if (value is String){
				(value as String).toInt()
			}
			else 0
		}

	val kenoValues: String
		get() {
			return if (value is String){
				value as String
			}else {
				val stringValue = Gson().toJson(value)
				// For example, [5.0,12.0] becomes "5,12".
				stringValue.replace("[","")
					.replace("]","")
					.replace(".0", "")
			}
		}


	val kenoDrawnValues: String
		get() {
			// A non-empty eventValue wins over outcome drawn data.
			return if (eventValue.isNotEmpty()){
				kenoEventValues
			}
			else if (outcome?.drawn != null){
				// An empty list gives an empty string; any other drawn value goes through kenoDrawn.
				if ((outcome?.drawn as? ArrayList<*>)?.isEmpty() != true){
					kenoDrawn
				}
				else {
					""
				}
			}else {
				""
			}
		}

	private val kenoEventValues: String
		get() {
			return try{
				val jsonValue = Gson().toJson(eventValue)
				Gson().fromJson(jsonValue, String::class.java)


			}catch(e: Exception){
				val jsonValue = Gson().toJson(eventValue)
				val value = jsonValue.replace("[","")
					.replace("]","")
					.replace(".0", "")
				e.printStackTrace()
				value
			}
		}

	private val kenoDrawn: String
		get() {
			return if (outcome?.drawn is String){
				outcome?.drawn as String
			}else {
				Gson().toJson(outcome?.drawn).replace("[","")
					.replace("]","")
					.replace(".0", "")
			}
		}
}
