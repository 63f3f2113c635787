package app.android.seven.base.data

import javax.inject.Singleton

@Singleton
data class CompanyInfo(
    // TODO: Remove default values to force company list update?
    var isPrimaryCompany: Boolean = true,
    var id: String = "00000000-0000-0000-0000-000000000000",
    var name: String = "examplebet",
    var appName: String = "examplebet_mobile"
) {

    /**
     * Maps the primary company to 1 and any other company to 2, so only two ids exist.
     */
    val dbId: Int
        get() =
            if (isPrimaryCompany) 1 else 2
}
