/*
 * Orders outcomes by ascending mboPosition; compareValues places any null before real values.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MbOutcome

class HandleBetChangeActorCompareBy1 : Comparator<MbOutcome> {
    override fun compare(a: MbOutcome, b: MbOutcome) = compareValues(a.mboPosition, b.mboPosition)
}
