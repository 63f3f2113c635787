/*
 * provideEncryptedSettingsDatabase gets the passphrase first, then loads the native sqlcipher
 * library and gives the passphrase to SupportOpenHelperFactory, so Room opens the file through
 * SQLCipher.
 */
package app.android.seven.data.utils

import android.content.Context
import android.util.Base64

import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import app.android.seven.data.SettingDataBase

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

import java.security.SecureRandom

/**
 * Builds the settings database encrypted with SQLCipher. The passphrase is made once at random and
 * kept in encrypted shared preferences whose key lives in the Android keystore.
 */
object DatabaseUtils {
    private const val ENCRYPTED_SETTINGS_DB_NAME = "piramida_settings_db_encrypted"
    /**
     * Renaming this preferences file or KEY_PASSPHRASE makes getPassphrase create a new
     * passphrase, which cannot open a database already encrypted with the old one.
     */
    private const val KEY_PREFERENCES_NAME = "piramida_db_key_prefs"
    private const val KEY_PASSPHRASE = "settings_db_passphrase"
    /**
     * The length is in bytes: 32 random bytes give a 256-bit passphrase, stored as 44 Base64
     * characters.
     */
    private const val PASSPHRASE_LENGTH = 32

    /**
     * Throws when the keystore, the encrypted preferences or the SQLCipher library cannot be used;
     * the caller then falls back to a plain database.
     */
    fun provideEncryptedSettingsDatabase(context: Context): SettingDataBase {
        val passphrase = getPassphrase(context)
        // Must run before the factory opens the database; it throws UnsatisfiedLinkError when the
        // library cannot be loaded.
        System.loadLibrary("sqlcipher")
        val factory = SupportOpenHelperFactory(passphrase)
        return Room.databaseBuilder(
            context,
            SettingDataBase::class.java,
            ENCRYPTED_SETTINGS_DB_NAME
        ).openHelperFactory(factory)
            .build()
    }

    private fun getPassphrase(context: Context): ByteArray {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val preferences = EncryptedSharedPreferences.create(
            context,
            KEY_PREFERENCES_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val stored = preferences.getString(KEY_PASSPHRASE, null)
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP)
        }
        val passphrase = ByteArray(PASSPHRASE_LENGTH).also { SecureRandom().nextBytes(it) }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later calls in the same process read this same passphrase.
        preferences.edit()
            .putString(KEY_PASSPHRASE, Base64.encodeToString(passphrase, Base64.NO_WRAP))
            .apply()
        return passphrase
    }
}
