package app.android.seven.calendar.util

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider

// Snaps straight to the nearest item without any approach animation.
@OptIn(ExperimentalFoundationApi::class)
internal fun SnapLayoutInfoProvider.calendarSnapLayoutInfoProvider() = object : SnapLayoutInfoProvider by this@calendarSnapLayoutInfoProvider {
         // A zero approach offset skips the decay phase.
         override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = 0f
    }
