/*
 * Shows retail withdrawal locations as red markers on a Google map and moves the camera to fit
 * them. Callers open the screen through the companion start, which puts the locations into the
 * launching intent. onCreate reads them back into locations, sets up the edge-to-edge layout and
 * toolbar, and asks the map fragment for its map. When the map arrives, onMapReady uses that
 * stored list: an empty list shows a message and closes the screen, and otherwise each location
 * becomes a marker and widens the bounds the camera zooms to.
 */
package app.android.seven.bank.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.android.seven.bank.R
import app.android.seven.bank.databinding.ActivityRetailLocationsMapBinding
import app.android.seven.base.mvp.BaseCompatActivity
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar
import app.android.seven.data.entity.RetailLocationGeocodingData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import timber.log.Timber

class WithdrawalRetailMapActivity : BaseCompatActivity(), OnMapReadyCallback {
    /**
     * The binding is created on first use, so it is only inflated when setContentView reads
     * binding.root, after the language has been set.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRetailLocationsMapBinding.inflate(layoutInflater)
    }

    private lateinit var map: GoogleMap
    private var locations: List<RetailLocationGeocodingData> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        enableEdgeToEdge()
        
        // The code falls back to "bs" when the key is missing and also when the stored value is
        // null.
        val language = sharedPreference.getString("language", "bs")
        setAppLanguage(this, language ?: "bs")
        
        setContentView(binding.root)
        
        // Handle window insets for edge-to-edge
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding stays 0 so content draws under the status bar, while the sides and
            // bottom keep clear of the system bars.
            v.updatePadding(
                left = systemBars.left,
                top = 0,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // A missing extra becomes an empty list, which onMapReady turns into a message and an
        // early finish.
        locations = intent.getParcelableArrayListExtra(EXTRA_LOCATIONS) ?: emptyList()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The cast fails if R.id.map is not a SupportMapFragment, and locations must already be
        // set here because onMapReady reads it.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        
        // Returning before the bounds builder runs means build is never called with no points.
        if (locations.isEmpty()) {
            snackbar(getString(app.android.seven.base.R.string.bank_retail_withdrawal_map_no_locations), 0)
            finish()
            return
        }

        // Configure map settings
        val uiSettings = map.uiSettings
        uiSettings.isZoomControlsEnabled = true
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isScrollGesturesEnabled = true
        uiSettings.isRotateGesturesEnabled = true
        uiSettings.isTiltGesturesEnabled = true

        val boundsBuilder = LatLngBounds.Builder()

        // Each location has its own try, so one bad entry is logged and skipped while the others
        // still get markers. The log number is 1-based, so index 0 is reported as marker 1.
        locations.forEachIndexed { index, location ->
            try {
                val latLng = LatLng(location.latitude, location.longitude)

                map.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .title(location.city)
                        .snippet(location.address)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                )

                boundsBuilder.include(latLng)
            } catch (e: Exception) {
                Timber.e(e, "Retail Withdrawal Map - Failed to add marker ${index + 1} for ${location.city}")
            }
        }

        // Zoom to fit all markers
        try {
            // If every marker failed, the builder holds no points and build throws, which the
            // catch below logs.
            val bounds = boundsBuilder.build()
            // The bounds get 100 pixels of padding, and the animation lasts 1000 ms with no
            // completion callback.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 1000, null)
        } catch (e: Exception) {
            Timber.e(e, "Retail Withdrawal Map - Failed to zoom map to bounds")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow closes this screen instead of going to a declared parent.
        finish()
        return true
    }

    companion object {
        private const val EXTRA_LOCATIONS = "extra_locations"

        fun start(context: Context, locations: List<RetailLocationGeocodingData>) {
            val intent = Intent(context, WithdrawalRetailMapActivity::class.java).apply {
                // The list is copied into an ArrayList because the intent extra needs that type.
                putParcelableArrayListExtra(EXTRA_LOCATIONS, ArrayList(locations))
            }
            context.startActivity(intent)
        }
    }
}
