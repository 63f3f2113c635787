package app.android.seven.liveBase

import android.content.Context
import android.content.res.AssetManager
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.zone.ZoneRulesInitializer

/**
 * The build gives Robolectric the app's own assets only (android_merged_assets is src/main/assets),
 * while a Gradle build merges the libraries' assets too. The live code's dates need
 * threetenabp's TZDB.dat asset, so the AARs that carry assets (the build unpacks them under
 * target/aars) are added to the app's AssetManager, as the asset merger would. threetenabp reads
 * the asset through the context of the first application its init saw in this JVM, so that
 * context's AssetManager gets them too.
 */
fun addLibraryAssets() {
    val add = AssetManager::class.java.getDeclaredMethod("addAssetPath", String::class.java)
    val aars = File("target/aars").listFiles { dir -> File(dir, "assets").isDirectory }.orEmpty()
    val initializer = ZoneRulesInitializer::class.java.getDeclaredField("INITIALIZER")
        .apply { isAccessible = true }.get(null).let { (it as AtomicReference<*>).get() }
    val zoneRulesContext = initializer?.javaClass?.declaredFields?.firstOrNull { it.type == Context::class.java }
        ?.let { field -> field.isAccessible = true; field.get(initializer) as Context }
    listOfNotNull(RuntimeEnvironment.getApplication(), zoneRulesContext).map { it.assets }.distinct().forEach { assets ->
        aars.forEach { aar ->
            val cookie = add.invoke(assets, File("target/aar-files/${aar.name}.aar").absolutePath) as Int
            check(cookie != 0) { "could not add the assets of ${aar.name}" }
        }
    }
}
