/*
 * Checks that the Room databases built by the app's own providers keep and return rows, and that
 * reads which must find a row fail when it is missing. Every DAO call runs through offMain, which
 * hands the block to a fresh single-thread executor and waits for it. A failure inside the block
 * comes back from Future.get wrapped in ExecutionException, and assertFailsForMissingRow unwraps
 * it to its cause. The settings database is the one exception to the providers: it is built
 * directly with Room's builder.
 */
package app.android.seven.data

import androidx.room.Room
import app.android.seven.data.entity.PmSmSettings
import app.android.seven.data.entity.SelfExcludedProduct
import app.android.seven.data.entity.TokenSettings
import app.android.seven.data.entity.UisSelfExclusion
import app.android.seven.data.entity.User
import app.android.seven.data.entity.Verified
import app.android.seven.data.module.DatabaseModule
import app.android.seven.livedata.entity.Condition
import app.android.seven.livedata.entity.LiveInfo
import app.android.seven.livedata.entity.Rule
import app.android.seven.livedata.module.LiveDatabaseModule
import app.android.seven.pmsmdata.entity.Outcome
import app.android.seven.pmsmdata.entity.Sport
import app.android.seven.pmsmdata.module.PmSmDatabaseModule
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Opens the Room databases through the app's own DI providers and writes and reads a row through
 * one DAO of each.
 */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {

    /**
     * The Robolectric application, passed to every database provider and builder below.
     */
    private val context = RuntimeEnvironment.getApplication()

    // Room refuses queries on the main thread, which the test runs on.
    private fun <T> offMain(block: () -> T): T =
        Executors.newSingleThreadExecutor().let { executor ->
            try {
                // get blocks until the block finishes, so results come back in call order; an
                // exception thrown by the block is rethrown wrapped in ExecutionException.
                executor.submit(block).get()
            } finally {
                // Runs in finally so the worker thread is stopped even when get throws; each call
                // makes and ends its own executor.
                executor.shutdown()
            }
        }

    @Test
    fun appDatabasesStoreAndReadRows() {
        val mainDao = DatabaseModule.provideDatabase(context).userDao()
        val user = User(
            id = 7, uuid = "u-7", nickname = "ana", maxInactivityTime = 30,
            uisSelfExclusion = UisSelfExclusion(isPermanentExcluded = false, excludedUntil = "2030-01-01"),
            selfExcludedProducts = listOf(SelfExcludedProduct("p-1", "casino", true, 99L)),
            verified = Verified(email = true)
        )
        // Write and read run in one block on the same worker thread, so the read sees the row just
        // added.
        val stored = offMain {
            mainDao.addUser(user)
            mainDao.getUser(7)
        }
        // Fields are compared one by one. The embedded values and the list must come back equal to
        // what was written.
        assertEquals(user.uuid, stored.uuid)
        assertEquals(user.nickname, stored.nickname)
        assertEquals(user.maxInactivityTime, stored.maxInactivityTime)
        assertEquals(user.uisSelfExclusion, stored.uisSelfExclusion)
        assertEquals(user.selfExcludedProducts, stored.selfExcludedProducts)
        assertEquals(user.verified, stored.verified)
        // Exactly one row is stored under id 7 after the single addUser.
        assertEquals(1, offMain { mainDao.getCount(7) })

        val pmSmDao = PmSmDatabaseModule.providePmSmDatabase(context).sportDao()
        val sports = offMain {
            pmSmDao.addSportList(
                listOf(Sport(2, "Tennis", null, "t", 4, position = 2), Sport(1, "Soccer", "SOC", "s", 9, position = 1))
            )
            pmSmDao.getAllSportsList()
        }
        // Tennis was inserted first, yet Soccer comes back first; position 1 before 2 decides the
        // order (the ids happen to agree).
        assertEquals(listOf("Soccer", "Tennis"), sports.map { it.name })
        assertEquals("SOC", sports.first().shortName)

        val liveDao = LiveDatabaseModule.provideLiveDatabase(context).liveInfoDao()
        val liveInfo = LiveInfo(betsCacheKey = "bets-1", betGroupsCacheKey = "groups-1", dataLanguage = "en")
        assertEquals(liveInfo, offMain {
            liveDao.addLiveInfo(liveInfo)
            // blockingGet waits for the Maybe on the worker thread, so the main thread never
            // queries.
            liveDao.getAllLiveInfoMaybe().blockingGet()
        })

        // DatabaseModule.provideSettingsDatabase cannot run on this JVM: the encrypted path needs
        // SQLCipher's Android-only native library (System.loadLibrary throws UnsatisfiedLinkError,
        // which its catch of Exception lets through) and its fallback reports to Crashlytics,
        // whose component is not registered here. The DAO is checked on the plain database that
        // fallback builds.
        val settingsDao = Room.databaseBuilder(context, SettingDataBase::class.java, "piramida_settings_db_pro")
            .build().tokenSettingsDao()
        val tokens = offMain {
            settingsDao.addTokenData(TokenSettings(1, "access", "refresh", rememberMe = false))
            Triple(settingsDao.getAccessToken(1), settingsDao.getRefreshToken(1), settingsDao.getRememberMeSettings(1))
        }
        // The three reads for id 1 return what addTokenData stored, with rememberMe false.
        assertEquals(Triple("access", "refresh", false), tokens)
        // After deleteTokens(1) the access token read finds no row and yields null.
        assertNull(offMain {
            settingsDao.deleteTokens(1)
            settingsDao.getAccessToken(1)
        })
    }

    /**
     * Before the bootstrap stores the sportsbook settings their table is empty; the suspend read,
     * declared non-null, must then fail at once rather than hand its caller a null.
     */
    @Test
    fun pmSmSettingsSuspendReadOfAnEmptyTableFails() {
        val dao = DatabaseModule.provideDatabase(context).pmSmSettingsDao()
        // runCatching sits inside the worker block, so the exception is returned as a value
        // instead of surfacing as an ExecutionException. runBlocking lets the suspend read run
        // there.
        val failure = offMain { runCatching { runBlocking { dao.getPmSmSettingsSuspend() } }.exceptionOrNull() }
        assertTrue("got $failure", failure is IllegalStateException)

        val settings = PmSmSettings(oddinPosition = 3, defaultStake = 2.0)
        // Once a row exists, the same suspend read returns it equal to what was stored.
        assertEquals(settings, offMain {
            runBlocking {
                dao.addNewPmSmSettings(settings)
                dao.getPmSmSettingsSuspend()
            }
        })
    }

    // A read that must find a row fails when the row is missing; the executor wraps that failure.
    private fun assertFailsForMissingRow(read: () -> Any?) {
        // Future.get wraps the read's failure, so the wrapper is expected here and its cause is
        // checked next.
        val failure = assertThrows(ExecutionException::class.java) { offMain(read) }
        assertTrue(failure.cause is IllegalStateException)
    }

    @Test
    fun liveTicketSettingsReadFailsBeforeTheConfigIsStored() {
        val ticketDao = LiveDatabaseModule.provideLiveDatabase(context).liveConfigTicketDao()
        // No ticket config has been stored, so the table is empty when read.
        assertFailsForMissingRow { ticketDao.getAllTicketTypes() }
    }

    @Test
    fun liveRuleReadFailsForARuleTheConfigLacks() {
        val rulesDao = LiveDatabaseModule.provideLiveDatabase(context).liveConfigRuleDao()
        offMain {
            // The only stored rule has id "8-1", so a read for 12 finds nothing.
            rulesDao.addListRule(listOf(Rule("8-1", listOf(Condition("amount", "GTE", "1.0")), "The smallest stake is 1.00.", "8", "1")))
        }
        assertFailsForMissingRow { rulesDao.getRuleByID(12) }
    }

    @Test
    fun betslipBetReadFailsForAnOutcomeNotInTheBetslip() {
        val betslipDao = PmSmDatabaseModule.providePmSmDatabase(context).betslipBetDao()
        // The betslip table starts empty, so outcome 42 has no bet.
        assertFailsForMissingRow { betslipDao.getBetslipBet(42L) }
    }

    @Test
    fun outcomesOfAMarketComeInPositionOrder() {
        val outcomesDao = PmSmDatabaseModule.providePmSmDatabase(context).outcomesDao()
        val outcomes = offMain {
            // Inserted as Away (position 3), Home (1), Draw (2). Id order would give Away, Home,
            // Draw, so the expected Home, Draw, Away shows the read sorts by position.
            outcomesDao.addOutcomeList(listOf(
                Outcome(11, "Away", "2", position = 3, marketId = 5),
                Outcome(12, "Home", "1", position = 1, marketId = 5),
                Outcome(13, "Draw", "X", position = 2, marketId = 5)
            ))
            outcomesDao.getAllOutcomesForCurrentMarket(5)
        }
        assertEquals(listOf("Home", "Draw", "Away"), outcomes.map { it.name })
    }
}
