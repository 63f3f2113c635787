package app.android.seven.liveBase

import android.content.res.AssetManager
import java.io.File
import org.robolectric.RuntimeEnvironment

/**
 * The build gives Robolectric the app's own assets only (android_merged_assets is src/main/assets),
 * while a Gradle build merges the libraries' assets too. The live code's dates need
 * threetenabp's TZDB.dat asset, so the AARs that carry assets are added to the app's
 * AssetManager, as the asset merger would (the build unpacks them under target/aars).
 */
fun addLibraryAssets() {
    val assets = RuntimeEnvironment.getApplication().assets
    val add = AssetManager::class.java.getDeclaredMethod("addAssetPath", String::class.java)
    File("target/aars").listFiles { dir -> File(dir, "assets").isDirectory }.orEmpty().forEach { aar ->
        val cookie = add.invoke(assets, File("target/aar-files/${aar.name}.aar").absolutePath) as Int
        check(cookie != 0) { "could not add the assets of ${aar.name}" }
    }
}
