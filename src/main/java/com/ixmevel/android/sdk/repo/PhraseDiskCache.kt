/*
 * Keeps parsed translations for one locale bundle both on disk and in memory. put parses an XML
 * stream, serializes it through the cache adapter into a temp file, renames that file into the
 * environment/distribution folder under the write lock, and then reloads currentLocale. get runs
 * under the read lock and parses the file again only when the requested bundle id differs from the
 * cached one. If the new-format file is missing, parseCache reads the old hash-named XML file and
 * launches a background rewrite in the new format, after which writeLocaleFile deletes the old
 * file.
 */
package com.ixmevel.android.sdk.repo

import com.ixmevel.android.sdk.LocaleBundle
import com.ixmevel.android.sdk.PhraseLog
import com.ixmevel.android.sdk.parser.PhraseCacheAdapter
import com.ixmevel.android.sdk.parser.PhraseJsonCacheAdapter
import com.ixmevel.android.sdk.parser.PhraseParser
import com.ixmevel.android.sdk.parser.PhraseXmlParser
import com.ixmevel.android.sdk.suspended
import com.ixmevel.android.sdk.writeAllTo
import java.io.File
import java.io.InputStream
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * This class implements a file lock within a reentrant read write lock.
 * Multiple threads are allowed to read the file but only one will be able to write.
 */
internal class PhraseDiskCache(
    environment: String,
    distribution: String,
    private val cacheFolder: File,
    private val tmpFolder: File,
    private val xmlParser: PhraseParser = PhraseXmlParser(),
    private val cacheAdapter: PhraseCacheAdapter = PhraseJsonCacheAdapter(),
    private val migrationScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) {

    /**
     * The folder is cacheFolder/environment/distribution and is created at construction; the
     * result of mkdirs is not checked.
     */
    private val localeFolder = File(File(cacheFolder, environment), distribution).apply { mkdirs() }

    private val lock = ReentrantReadWriteLock()

    /**
     * Holds the bundle id and its parsed data. It starts as (null, null), so the first get always
     * parses from disk.
     */
    internal var currentLocale: Pair<String?, PhraseData?> = Pair(null, null)

    /**
     * Uses the new-format file if it exists, otherwise the old hash-named file; if neither exists,
     * inputStream throws FileNotFoundException to the caller.
     */
    internal suspend fun parseCache(localeBundle: LocaleBundle): PhraseData {
        val newCacheFile = getFile(localeBundle)
        val startTime = System.currentTimeMillis()
        val parsed = suspended {
            if (newCacheFile.exists()) {
                cacheAdapter.parse(newCacheFile.inputStream())
            } else {
                /**
                 * Try to migrate old cached translations to new cache translations
                 * Read together with
                 * [com.ixmevel.android.sdk.repo.PhraseDiskCache.getFile] and
                 * [com.ixmevel.android.sdk.repo.PhraseDiskCache.writeLocaleFile]
                 */
                val parser = xmlParser
                parser.parse(getFile(localeBundle.hash).inputStream())
            }
        }
        // Milliseconds are converted to seconds, so 1500 ms is logged as 1.5s.
        val duration = (System.currentTimeMillis() - startTime) / 1000f
        PhraseLog.d("Parsed cached Translations in ${duration}s")
        // Failures are swallowed, so the old file survives and the next parse tries the migration
        // again; the empty callback leaves currentLocale untouched.
        if (!newCacheFile.exists()) {
            migrationScope.launch {
                PhraseLog.d("Writing migrated Translations")
                kotlin.runCatching {
                    writeLocaleFile(localeBundle, parsed) {}
                }
            }
        }
        return parsed
    }

    private fun refreshLocaleCache(localeBundle: LocaleBundle) {
        // Blocks the calling thread until the parse on the IO dispatcher finishes.
        runBlocking(Dispatchers.IO) {
            currentLocale = localeBundle.id to parseCache(localeBundle)
        }
    }

    private fun writeLocaleFile(
        localeBundle: LocaleBundle,
        data: PhraseData,
        afterLockFn: () -> Unit
    ) {
        // Writing into a temp file first keeps a partial write from ever appearing under the cache
        // name.
        val tmpFile = File.createTempFile("tmp-locale-", ".xml", tmpFolder)
        try {
            cacheAdapter.serialize(data).use { input ->
                tmpFile.outputStream().buffered().use { output ->
                    input.writeAllTo(output)
                }
            }
        } catch (throwable: Throwable) {
            /**
             * Delete tmp file if writing the translations fails
             */
            if (tmpFile.exists()) {
                PhraseLog.d("Deleting File: ${tmpFile.absoluteFile}", throwable)
                tmpFile.deleteSafely()
            }
            throw throwable
        }
        val readLock = lock.readLock()
        // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so a thread that
        // holds only read holds releases them all first; for example, two holds are released and
        // then restored in finally. A thread that already holds the write lock keeps its holds,
        // because holds is 0.
        val holds = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
        for (i in 0 until holds) readLock.unlock() // Unlock read lock before taking write lock
        lock.writeLock().withLock {
            try {
                getFile(localeBundle).also {
                    PhraseLog.d("Register Translations File: ${it.absoluteFile}")
                }.also {
                    tmpFile.renameTo(it)
                }
                // Runs while the write lock is held, so no reader sees currentLocale during a
                // refresh.
                afterLockFn.invoke()
            } finally {
                for (i in 0 until holds) readLock.lock()
            }
        }

        /**
         * Remove old cached translations after migration
         * Read together with
         * [com.ixmevel.android.sdk.repo.PhraseDiskCache.getFile] and
         * [com.ixmevel.android.sdk.repo.PhraseDiskCache.parseCache]
         */
        val oldCache = getFile(localeBundle.hash)
        // Deletes the old file only after the new file has been registered under the write lock.
        if (oldCache.exists()) {
            PhraseLog.d("Removing migrated Cache File: ${oldCache.absolutePath}")
            oldCache.deleteSafely()
        }
    }

    fun put(localeBundle: LocaleBundle, inputStream: InputStream) {
        PhraseLog.d("Downloading Translations")
        // The download is always parsed as XML, whatever format the cache adapter writes.
        val data = xmlParser.parse(inputStream)
        PhraseLog.d("Writing Translations")
        writeLocaleFile(localeBundle, data) {
            refreshLocaleCache(localeBundle)
        }
    }

    fun get(localeBundle: LocaleBundle): PhraseData {
        lock.read {
            // A match on id reuses the in-memory data; put keeps it current by refreshing after
            // each write.
            if (currentLocale.first != localeBundle.id) {
                refreshLocaleCache(localeBundle)
            } else {
                PhraseLog.d("Reusing Locale Cache for: ${localeBundle.localeCode}")
            }
            // After a refresh the second value is the freshly parsed data, so the cast holds.
            return currentLocale.second as PhraseData
        }
    }

    fun getOrNull(localeBundle: LocaleBundle): PhraseData? {
        return try {
            get(localeBundle)
        } catch (throwable: Throwable) {
            // Any failure, such as a missing file or a parse error, yields null.
            null
        }
    }

    /**
     * Old cache file name based on locale hash.
     */
    internal fun getFile(localeHash: String) = File(cacheFolder, "${localeHash}.xml")

    /**
     * New file name based on locale code + file extension (xml or json).
     * - json new default
     * - xml migration from previous version of locale file
     */
    internal fun getFile(localeBundle: LocaleBundle) =
        File(
            localeFolder,
            "${localeBundle.localeCode}.${cacheAdapter.fileExtension}"
        )
}

/**
 * @return the result of [File.delete], or null if it threw an exception
 */
private fun File.deleteSafely() = kotlin.runCatching { delete() }.onFailure {
    // Logs the failure; the surrounding call then returns null.
    PhraseLog.e("Could not remove file $absolutePath", it)
}.getOrNull()
