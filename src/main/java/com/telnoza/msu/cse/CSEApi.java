/*
 * Declares one operation, fetching a public key as a PublicKeyFetchResult.
 */
package com.telnoza.msu.cse;

interface CSEApi {
    PublicKeyFetchResult fetchPublicKey();
}
