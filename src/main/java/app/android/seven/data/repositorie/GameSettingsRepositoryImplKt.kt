/*
 * Game ids that select settings rows: LIVE is 1 and PM is 2.
 */
@file:JvmName("GameSettingsRepositoryImplKt")

package app.android.seven.data.repositorie

const val LIVE = 1
const val PM = 2
