/*
 * String constants used when building or reading HTTP requests: header names, a few header values
 * such as media types, and prefixes that are finished by appending a value. Keeping them in one
 * object gives every caller the same exact spelling. As const vals they are compile-time constants
 * and are inlined at each use site.
 */
package app.android.seven.base.util

object Headers {
    const val CONTENT_TYPE = "Content-Type"
    const val HTTP_X_NAB_DP = "HTTP-X-NAB-DP"
    const val HTTP_X_NAB_PRODUCTNAME = "HTTP-X-NAB-PRODUCTNAME"
    const val HTTP_X_NAB_TOKEN = "HTTP-X-NAB-TOKEN"
    const val HTTP_X_NAB_PRODUCTINSTANCE_ID = "HTTP-X-NAB-PRODUCTINSTANCE-ID"
    const val HTTP_X_NAB_COMPANY_UUID = "HTTP-X-NAB-COMPANY-UUID"
    const val HTTP_X_NAB_COMPANY_ID = "HTTP-X-NAB-COMPANY-ID"

    /**
     * These two are values for the CONTENT_TYPE header, not header names.
     */
    const val APPLICATION_JSON = "application/json"
    const val TEXT_PLAIN = "text/plain"

    const val TICKET_DELIVERY_PLATFORM = "ticket_delivery_platform"
    const val VIRTUAL_MONEY = "VirtualMoney"

    const val X_NSFT_NGS_PLAYER = "X-Nsft-Ngs-Player"
    const val X_NSFT_NGS_COMPANY = "X-Nsft-Ngs-Company"
    const val X_NSFT_NGS_PRODUCT = "X-Nsft-Ngs-Product"
    /**
     * The spelling is all lowercase, unlike its neighbours; HTTP header names compare
     * case-insensitively, so this does not change which header is matched.
     */
    const val X_NSFT_SEVEN_COMPANY_UUID = "x-nsft-seven-company-uuid"

    const val X_VAIX_CLIENT_ID_HEADER = "x-vaix-client-id"
    const val VAIX_CLIENT_ID_HEADER = "vaix-client-id"

    const val AUTHORIZATION = "Authorization"
    /**
     * The trailing space is part of the constant, so the token is appended directly with no
     * separator, as in BEARER + token.
     */
    const val BEARER = "Bearer "

    const val NSFT_REFRESH_TOKEN = "x-nsft-iam-refresh-token"

    const val COOKIE = "Cookie"
    /**
     * A prefix that ends in "=" and is completed by appending the session value, giving a Cookie
     * header value such as "PHPSESSID=abc".
     */
    const val COOKIE_VALUE = "PHPSESSID="
    const val DEVICE_OS = "device-os"
    const val SEVEN_APP = "SEVEN-APP"
    const val ORIGIN = "Origin"
    const val REFRESH_TOKEN = "refreshToken"
    const val ACCESS_TOKEN = "Access-Token"
    const val PRODUCT_INSTANCE = "productInstance"
    const val PLAYER = "player"
    const val SEVEN_LOCALE = "SEVEN-LOCALE"

    const val COMPANY_NAME = "company-name"
    /**
     * Also a prefix ending in "=", completed by appending the value after it.
     */
    const val REQUEST_UUID = "requestUuid="

    const val X_NSFT_COMPANY_WEBAPI = "X-Nsft-WebAPI-Company"
    const val X_NSFT_WEBAPI_COMPANY_ID = "X-Nsft-WebAPI-Company-Id"
    const val X_NSFT_WEBAPI_FORMAT = "X-Nsft-WebAPI-Format"
    const val X_NSFT_WEBAPI_LOCALE = "X-Nsft-WebAPI-Locale"
    const val X_NSFT_WEBAPI_SQUASH = "X-Nsft-WebAPI-Squash"

    const val X_NSFT_SCD_APP_NAME = "X-Nsft-SCD-App-Name"
    const val X_NSFT_SCD_COMPANY_ID = "X-Nsft-SCD-Company-Id"
    const val X_NSFT_SCD_COMPANY_NAME = "X-Nsft-SCD-Company-Name"
    const val X_NSFT_SCD_DC = "X-NSft-SCD-DC"
    const val X_NSFT_SCD_LOCALE = "X-Nsft-SCD-Locale"
    const val X_NSFT_SCD_VERSION = "X-Nsft-SCD-Version"

    const val X_HTTP_METHOD_OVERRIDE = "X-HTTP-Method-Override"
    const val HTTP_X_SEVEN_CLUB_UUID = "HTTP-X-SEVEN-CLUB-UUID"
    const val X_SEVEN_COMPANY_UUID = "http-x-seven-company-uuid"
    const val X_NSFT_WEBAPI_COMPANY_UUID = "X-Nsft-WebAPI-CompanyUUID"


    const val X_NSFT_GAMES_PRODUCT_NAME = "X-Nsft-Games-Product-Name"
    const val X_NSFT_GAMES_TENANT_ID = "X-Nsft-Games-Tenant-Id"
    const val X_NSFT_SEVEN_TENANT_UUID = "X-Nsft-Seven-Tenant-Uuid"

}
