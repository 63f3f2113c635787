/*
 * Provides one shared Boolean PublishSubject named voucher_success per singleton component; only
 * subscribers attached before a value is emitted receive it.
 */
package app.android.seven.bank.di

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import javax.inject.Named
import javax.inject.Singleton

@Module
object DepoVoucherProviderModule {

    @Provides
    @Named("voucher_success")
    @Singleton
    fun provideVoucherSuccessSubject() : PublishSubject<Boolean> {
        return PublishSubject.create()
    }
}
