/*
 * Dagger binding so that anything injecting QRManager receives QRManagerImpl, which has an @Inject
 * constructor.
 */
package app.android.seven.qrcode_gen.di

import app.android.seven.qrcode_gen.manager.QRManager
import app.android.seven.qrcode_gen.manager.QRManagerImpl

import dagger.Binds
import dagger.Module

@Module
abstract class QrCodeGeneratorModule {

	@Binds
	abstract fun provideQRManager(manager: QRManagerImpl): QRManager
}
