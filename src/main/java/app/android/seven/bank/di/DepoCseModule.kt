/*
 * Supplies two singletons for the Telnoza CSE deposit flow: a navigation event subject and one CSE
 * object, each created once per singleton component.
 */
package app.android.seven.bank.di

import app.android.seven.bank.response.TelnozaCseNavigationState

import com.telnoza.msu.cse.CSE

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import javax.inject.Named
import javax.inject.Singleton

@Module
object DepoCseModule {

    @Provides
    @Named("telnoza_cse_navigation")
    @Singleton
    fun provideTelnozaNavigationSubject(): PublishSubject<TelnozaCseNavigationState> {
        // A PublishSubject only delivers states emitted after a subscriber attaches, so earlier
        // states are lost.
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideCse(): CSE {
        return CSE(false)
    }

}
