/*
 * Tells Dagger to supply SmBetslipRepo wherever SmBetslipRepoView is injected, so SmBetslipRepo
 * must itself be constructible by Dagger.
 */
package app.android.seven.pmsmdata.di

import app.android.seven.pmsmdata.repositories.SmBetslipRepo
import app.android.seven.pmsmdata.repositories.SmBetslipRepoView
import dagger.Binds
import dagger.Module

@Module
abstract class SmDataModule {
    @Binds
    abstract fun bindSmBetslipRepo(smBetslipRepo : SmBetslipRepo): SmBetslipRepoView
}
