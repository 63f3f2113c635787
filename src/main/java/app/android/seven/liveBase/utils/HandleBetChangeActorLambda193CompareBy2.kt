/*
 * Ranks active outcomes ahead of inactive ones by comparing negated mboActive, since false sorts
 * first.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MbOutcome

class HandleBetChangeActorLambda193CompareBy2 : Comparator<MbOutcome> {
    override fun compare(a: MbOutcome, b: MbOutcome) =
        compareValues(!a.mboActive, !b.mboActive)
}
