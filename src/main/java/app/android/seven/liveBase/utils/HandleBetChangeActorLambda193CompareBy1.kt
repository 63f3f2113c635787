/*
 * Sorts outcomes by ascending mboPosition, with a null position ranking before any value.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MbOutcome

class HandleBetChangeActorLambda193CompareBy1 : Comparator<MbOutcome> {
    override fun compare(a: MbOutcome, b: MbOutcome) = compareValues(a.mboPosition, b.mboPosition)
}
