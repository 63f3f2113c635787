/*
 * Orders MbOutcome values by ascending mboPosition; compareValues puts a null position first.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MbOutcome

class HandleStateActorMboComparator: Comparator<MbOutcome> {
    override fun compare(o1: MbOutcome, o2: MbOutcome) = compareValues(o1.mboPosition, o2.mboPosition)
}
